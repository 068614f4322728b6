/*
 * Holds public static strings that all start empty and that any code can overwrite, plus two
 * static helpers. One helper forwards a GET request to the HTTP wrapper, and the other opens a URL
 * through an implicit view intent.
 */
package raltetec.jibu.qiqi.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import raltetec.jibu.qiqi.https.KalleCustomConfiguration;

public class Constants {

    /**
     * Every field below starts as an empty string until some caller assigns it, so readers get
     * whatever value was last stored.
     */
    public static String fangSmallLine = "";

    public static String fangSmallImg = "";

    public static String fangLargeLine = "";

    public static String fangLargeImg = "";

    public static String lianSmallLine = "";

    public static String lianSmallImg = "";

    public static String lianLargeLine = "";

    public static String lianLargeImg = "";

    public static String cpks = "";

    public static String hfKS = "";

    public static String GGKS = "";

    public static String kpkS = "";

    public static String fangText = "";

    public static String fangTextLine = "";

    public static String lianText = "";

    public static String lianTextLine = "";

    public static void getData(String url, KalleCustomConfiguration.ObjectCallback callback){
        KalleCustomConfiguration.getKalle(url,callback);
    }

    public static void loadUrl(String url, Context context) {
        // The string is parsed as given, and the system chooses which installed app handles
        // ACTION_VIEW for the URI's scheme.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }


}
