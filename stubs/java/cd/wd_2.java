// Stand-in for the AdMob SDK's mediation adapter creator handed to the AdLoader builder.
package cd;

public final class wd_2 {
}
