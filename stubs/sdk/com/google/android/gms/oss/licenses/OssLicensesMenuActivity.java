// Stand-in for Google Play services' open-source licences screen (play-services-oss-licenses is
// not served by any registry here): a plain screen that the app can start.
package com.google.android.gms.oss.licenses;

import android.app.Activity;

public class OssLicensesMenuActivity extends Activity {
}
