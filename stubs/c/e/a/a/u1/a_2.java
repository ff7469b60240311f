// Stand-in for ExoPlayer's AnalyticsCollector (it collects nothing here).
package c.e.a.a.u1;

public class a_2 {
}
