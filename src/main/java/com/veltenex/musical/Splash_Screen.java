/*
 * Opens the app: it applies the saved night-mode choice, makes sure READ_EXTERNAL_STORAGE is
 * granted, then replaces itself with MainActivity. From Build.VERSION_CODES.M the permission is
 * checked at runtime and requested with code 54 if missing. onRequestPermissionsResult then opens
 * MainActivity on a grant, or shows a toast and closes on a denial. Older versions go straight on.
 */
package com.veltenex.musical;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import b.b.k.h;
import b.b.k.j;

public class Splash_Screen extends h {

    public Boolean nightMode;
    public SharedPreferences prefs = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = getSharedPreferences("light_night_mode", MODE_PRIVATE);
        // A preference that was never saved reads as false, so day mode stays in place.
        nightMode = prefs.getBoolean("night_mode", false);

        // switch the default night mode on and apply it to active delegates
        if (nightMode && j.c_4 != 2) {
            j.c_4 = 2;
            j.e();
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(b.h.f.a_2.a(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                openMainActivity();
            } else {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 54);
            }
        } else {
            openMainActivity();
        }
    }

    public final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish() drops the splash from the back stack, so Back from MainActivity does not return
        // here.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 54: {
                // An empty grantResults array counts as a denial.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openMainActivity();
                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
