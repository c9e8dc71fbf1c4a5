/*
 * Implements the SignalR service callback, but all four connection events (connected, slow,
 * disconnected, reconnected) are empty hooks. It keeps a context and an anchor view for private
 * helpers that show long-duration snackbars on a coloured background.
 */
package be.cymevel.appbusiness.features;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.signalr.SignalRService;

public class SimpleSignalRServiceCallback implements SignalRService.SignalRServiceCallback {

    private Context context;
    private View anchorView;

    public SimpleSignalRServiceCallback(Context context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
    }

    /**
     * Attaches a long snackbar to anchorView, resolves the colour resource through the stored
     * context for its background, and forces the message text to white so it stays readable on
     * that colour.
     */
    private void showSnackbar(String message, @ColorRes int colorRes) {
        Snackbar snackbar = Snackbar.make(anchorView, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, colorRes));
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Resolves the string resource through the stored context, then delegates to the String
     * overload.
     */
    private void showSnackbar(@StringRes int messageRes, @ColorRes int colorRes) {
        showSnackbar(context.getString(messageRes), colorRes);
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onConnectionSlow() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onReconnected() {
    }
}
