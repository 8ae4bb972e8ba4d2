/*
 * Shows a toast with the site name, then a dialog displaying an image from the app's assets.
 * "Visit" opens a fixed web address through an ACTION_VIEW intent, and "No Thanks" only closes the
 * dialog.
 */
package dk.ku;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

public class banner {

	public banner() {}

	// Shows the banner dialog

	public static void ku(Context c) {
		Toast.makeText(c, "bannersite.example", Toast.LENGTH_LONG).show();

// CREATE THE ImageView
		ImageView iv = new ImageView(c);
// EXTRACT IMAGE FROM ASSETS FOLDER
		try {
			// If the asset can't be opened or read, the stack trace is printed and the dialog
			// still appears, with an empty image.
			InputStream is = c.getAssets().open("impervert.jpg");
			Drawable bannerDrawable = Drawable.createFromStream(is, null);
			iv.setImageDrawable(bannerDrawable);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
// ADJUST IMAGE BOUNDS
		iv.setAdjustViewBounds(true);

// ALERT DIALOG BUILDER CREATE BANNER CLICK UI
		AlertDialog.Builder bannerDialog = new AlertDialog.Builder(c);
		bannerDialog.setView(iv);
		// Every AlertDialog button dismisses the dialog by itself, so the empty neutral listener
		// is enough.
		bannerDialog.setNeutralButton("No Thanks", new NoThanksListener()).setPositiveButton("Visit", new VisitListener(c));
// SHOW THE DIALOG
		bannerDialog.show();
	}

// DIALOG EVENT HANDLERS

	static class NoThanksListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int id) {

		}
	}

	static class VisitListener implements DialogInterface.OnClickListener {
		/**
		 * Holds the Context given to ku, so onClick can start the activity later.
		 */
		private final Context context;

		VisitListener(Context c) {
			this.context = c;
		}

		@Override
		public void onClick(DialogInterface dialog, int id) {
			// No new-task flag is set, so the Context given to ku must be an Activity.
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://bannersite.example/")));
		}
	}
}
