/*
 * Static helpers for a rate-the-app dialog, a toast and a connectivity check. rateApp builds the
 * store link and hands it to showRateDialog. showRateDialog inflates the dialog layout, applies
 * the Aller font from assets and wires the two buttons. The dialog, its views and the typeface
 * live in static fields, so each call replaces the previous ones, and DismissClickListener closes
 * whichever dialog was built last.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import tsd.music.harmonium.player.R;

public class AppUtils {

    private  static Dialog dialog;
    /**
     * Updated on every isNetworkAvailable call, so it reflects only the most recent check.
     */
    public static boolean connected = false;
    private static Button yesButton;
    private static String dialogTitle;
    private static String dialogMessage;
    private static TextView titleView;
    private static TextView messageView;
    private static Button noButton;
    public static Typeface typeface ;
    private  static  Context appContext;

    /**
     * The package name is appended to storeUrlPrefix with no separator. For example, package a.b.c
     * gives the prefix followed by a.b.c. Any exception, such as a missing font asset, is caught
     * and printed here.
     */
    public static void rateApp(Context context){
        try{
            appContext = context;
            String rateUrl = AppConfig.storeUrlPrefix;
            String pkgName = appContext.getPackageName();

            AppUtils.showRateDialog(appContext, rateUrl+pkgName, "Rate App","Are you sure you want to rate my app?\nThanks for support!");

        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null test must come
        // first. All three state checks must pass for a true result.
        if (netInfo != null && netInfo.isConnectedOrConnecting()
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected()) {
            AppUtils.connected = true;
        } else {
            AppUtils.connected = false;
        }
        return AppUtils.connected;

    }

    public static void showToast(Context context, String message) {
        try {
            appContext = context;
            Toaster
                    .makeText(appContext, message, Toaster.TYPE_DEFAULT,
                            Toast.LENGTH_LONG)
                    .show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A Dialog needs a context that can host a window, usually an Activity. The Yes button opens
     * the url and then dismisses, while No only dismisses.
     */
    public static void showRateDialog(final Context context, final String url,String title, String message) {

        dialog = new Dialog(context,R.style.TransparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rate);

        yesButton = (Button) dialog.findViewById(R.id.dialog_conform_btn_yes);
        noButton = (Button) dialog.findViewById(R.id.dialog_conform_btn_no);
        titleView = (TextView) dialog.findViewById(R.id.dialog_conform_txt_header);
        messageView = (TextView) dialog.findViewById(R.id.dialog_conform_txt_message);


        // The font is loaded from assets again on every call and kept in the public static
        // typeface field.
        typeface = Typeface.createFromAsset(context.getAssets(),AppConfig.fontAllerFile);
        yesButton.setTypeface(typeface);
        noButton.setTypeface(typeface);
        titleView.setTypeface(typeface);
        messageView.setTypeface(typeface);

        dialogTitle = title;
        dialogMessage = message;

        titleView.setText(dialogTitle);
        messageView.setText(dialogMessage);

        yesButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                try {
                    // Any failure to open the link, such as no app able to handle it, is caught so
                    // the dialog is still dismissed.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();

            }
        });

        noButton.setOnClickListener(new DismissClickListener());

        dialog.show();

    }

    /**
     * Uses the static dialog field, so it closes the dialog from the most recent showRateDialog
     * call.
     */
    static class DismissClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View arg0) {

            dialog.dismiss();
        }
    }

}
