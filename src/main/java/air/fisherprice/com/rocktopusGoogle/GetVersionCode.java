/*
 * Prints a fixed version code string to standard output when run.
 */
package air.fisherprice.com.rocktopusGoogle;

public class GetVersionCode {
    public static void main(String[] args)
    {
	String versionCode = "18";
	System.out.println(versionCode);
   }
}
