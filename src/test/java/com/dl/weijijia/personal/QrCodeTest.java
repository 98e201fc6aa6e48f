/*
 * Covers the two QR features of the mine tab. The invite test reads the code image off the screen,
 * turns its pixels into a ZXing binary bitmap and decodes it, expecting the login link with the
 * user's id. The scan test checks that the scanner waits for the camera permission, then feeds
 * scan results back into MainActivity as activity results. The design link switches tabs in place,
 * the login link opens a view intent, and plain text or a foreign scheme opens nothing.
 */
package com.dl.weijijia.personal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.dl.weijijia.AppTest;
import com.dl.weijijia.R;
import com.dl.weijijia.ui.activity.MainActivity;
import com.dl.weijijia.ui.activity.login.LoginActivity;
import com.dl.weijijia.ui.activity.mine.QrcodeActivity;
import com.dl.weijijia.ui.fragment.DesignFragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QrCodeTest extends AppTest {

    @Test
    public void inviteCodeHoldsTheLoginLinkWithMyId() throws Exception {
        int me = login("13740000003").getData().getId();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_mine);
        click(main, R.id.ll_yaoqing);
        QrcodeActivity invite = follow(main, QrcodeActivity.class);

        ImageView code = invite.findViewById(R.id.iv_code);
        // The code is drawn after the screen starts, so the test waits until the image view holds
        // a bitmap.
        waitFor("QR code", () -> code.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // Copies the pixels row by row, with a stride equal to the width, into the ARGB array
        // RGBLuminanceSource reads.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        // A generated code, read whole (its quiet zone is one module wide).
        Map<DecodeHintType, Object> pure = Collections.singletonMap(DecodeHintType.PURE_BARCODE, true);
        // The decoded text must be the link followed by exactly this user's id.
        assertEquals("vjhome://app/login?Inviter=" + me, new QRCodeReader().decode(image, pure).getText());
    }

    @Test
    public void scanAskedForCameraThenOpensTheScannedTab() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_mine);
        ShadowActivity shadow = shadowOf(main);

        click(main, R.id.saosao);
        // The first click must request the camera permission and must not start the capture
        // screen.
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertTrue("scanner opened without the camera permission", asked == null || asked.intent.getComponent() == null
                || !CaptureActivity.class.getName().equals(asked.intent.getComponent().getClassName()));
        // refused at first: the system answers the request
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();

        // With the permission granted at application level, the next click starts CaptureActivity
        // for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(main, R.id.saosao);
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());

        // The scanner hands its text back in the result intent, under CameraScan.SCAN_RESULT.
        shadow.clearNextStartedActivities();
        shadow.receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra(CameraScan.SCAN_RESULT, "vjhome://app/design"));
        idle();
        // The design tab is selected and its fragment visible, while no activity is started.
        assertTrue(main.findViewById(R.id.tab_design).isSelected());
        assertFalse(main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DesignFragment).findFirst().get().isHidden());
        // the tab is shown in place, not opened once more
        assertNull(shadow.getNextStartedActivity());

        // Other links open their screen; text that nothing opens is left.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String[] scanned = {"vjhome://app/login?Inviter=7", "大连市中山区", "weixin://dl/business"};
        Intent[] opened = new Intent[scanned.length];
        // Each pass opens the scanner again, clears the queue and records what that one result
        // started, or null when nothing.
        for (int i = 0; i < scanned.length; i++) {
            click(main, R.id.saosao);
            Intent capture = shadow.getNextStartedActivityForResult().intent;
            shadow.clearNextStartedActivities();
            shadow.receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, scanned[i]));
            idle();
            opened[i] = shadow.getNextStartedActivity();
        }
        // The login link goes out as an ACTION_VIEW intent carrying the scanned URI, which
        // resolves to LoginActivity.
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        assertEquals(Uri.parse(scanned[0]), opened[0].getData());
        assertEquals(LoginActivity.class.getName(),
                main.getPackageManager().resolveActivity(opened[0], 0).activityInfo.name);
        // Plain text and the weixin link start nothing.
        assertNull(opened[1]);
        assertNull(opened[2]);
    }
}
