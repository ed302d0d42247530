/*
 * Checks that shareImg starts an ACTION_SEND intent for images carrying the title, with a content
 * URI from the app's FileProvider as stream, and that the provider serves the file's name and
 * size. It also checks that a missing file still gives a send intent, only without a stream. It
 * confirms that getAndroidContextExternalFilesDir returns the pictures folder of the shared
 * storage. Setup puts the test activity in UnityPlayer.currentActivity and moves the external
 * storage root so the public pictures folder lies inside it.
 */
package com.renvarel.shareandroidforunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ShareForUnityTest {
    private Activity activity;
    private File pictures;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        // As on a device, the public folders lie in the shared storage.
        pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
    }

    // One test for both cases: FileProvider keeps its roots for the whole run, as on a device,
    // while Robolectric gives each test other folders.
    @Test
    public void shareImgSendsTheImageThroughTheAppsFileProviderAndAMissingOneWithoutStream() throws Exception {
        // The folder is created before the file is written into it.
        pictures.mkdirs();
        File image = new File(pictures, "shot.png");
        // Three known bytes make the size check exact: the provider has to report 3.
        byte[] bytes = {1, 2, 3};
        Files.write(image.toPath(), bytes);

        ShareForUnity.shareImg(image.getPath(), "My score");

        // Takes the started intent off the queue, so the second share's intent is the next one
        // read.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals("My score", share.getStringExtra(Intent.EXTRA_TITLE));
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The authority ties the URI to the provider that the resolver queries below.
        assertEquals("com.mellevex.minimetro.provider", stream.getAuthority());
        // Querying through the resolver shows that the provider serves the file, not just that the
        // URI is well formed.
        try (Cursor served = activity.getContentResolver().query(stream, null, null, null, null)) {
            served.moveToFirst();
            assertEquals("shot.png", served.getString(served.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(bytes.length, served.getLong(served.getColumnIndex(OpenableColumns.SIZE)));
        }

        ShareForUnity.shareImg(new File(pictures, "missing.png").getPath(), "My score");

        share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // A file that does not exist still starts the share, only without EXTRA_STREAM.
        assertNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void externalFilesDirIsThePublicFolderOfTheSharedStorage() {
        // The expected path is built from the moved storage root, so the test passes only if the
        // method returns the shared storage's pictures folder.
        assertEquals(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).getAbsolutePath(),
                ShareForUnity.getAndroidContextExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }
}
