/*
 * Shares an image file through Android's send action, exposing it through the app's FileProvider,
 * and returns the absolute path of a public external storage directory.
 */
package com.renvarel.shareandroidforunity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.unity3d.player.UnityPlayer;

import java.io.File;

public class ShareForUnity {
	public static void shareImg(String imgPath, String dialogTitle)
	{
		File imageFile = new File(imgPath);
		
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		
		share.putExtra(Intent.EXTRA_TITLE, dialogTitle);
		
		// content URI served by the app's FileProvider ("<package>.provider")
		Uri uri = FileProvider.getUriForFile(UnityPlayer.currentActivity.getApplicationContext(),
		UnityPlayer.currentActivity.getApplicationContext()
		.getPackageName() + ".provider", imageFile);
		
		
		// The URI is built even for a missing file, but it is attached only when the file exists;
		// otherwise the intent carries just the title.
		if (imageFile.exists()) {
			share.putExtra(Intent.EXTRA_STREAM, uri);
		}
		
		UnityPlayer.currentActivity.startActivity(share);
	}
	
	public static String getAndroidContextExternalFilesDir(String typeDirectory)
	{
		// typeDirectory is an Environment directory type such as Environment.DIRECTORY_PICTURES.
		File directory = Environment.getExternalStoragePublicDirectory(typeDirectory);
		
		return	directory.getAbsolutePath();
	}
	
}
