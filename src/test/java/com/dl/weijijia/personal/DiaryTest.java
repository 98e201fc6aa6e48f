/*
 * Writes diary entries through the new-entry form and checks how the diary list shows them.
 * Pictures are made as small PNG files and handed to the form as PictureSelector's result. After
 * twelve entries, the list rows and the entries cached in SQLite are checked: only the first entry
 * shows pictures, and its two pictures are kept as two distinct, non-empty files.
 */
package com.dl.weijijia.personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import com.dl.weijijia.AppTest;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.DiaryBean;
import com.dl.weijijia.ui.activity.mine.MyDiaryActivity;
import com.dl.weijijia.ui.activity.mine.NewDiaryActivity;
import com.dl.weijijia.utils.SQLiteUtils;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DiaryTest extends AppTest {

    @Test
    public void writeEntriesWithPicturesAndListThem() throws IOException {
        MyDiaryActivity diary = start(MyDiaryActivity.class);
        write(diary, "开工", "水电改造开始", picture(diary, "a.png"), picture(diary, "b.png"));
        write(diary, "完工", "验收通过");
        // Days 3 to 12 add ten entries, so with the first two the list holds 12.
        for (int day = 3; day <= 12; day++) {
            write(diary, "第" + day + "天", "");
        }
        reshow(diary);

        View root = diary.getWindow().getDecorView();
        assertEquals(12, count(root, R.id.rv_diary));
        View first = row(root, R.id.rv_diary, 0);
        assertEquals("开工", text(first, R.id.tv_name));
        assertEquals("水电改造开始", text(first, R.id.et_content));
        // The first entry shows exactly its two pictures.
        assertEquals(2, count(first, R.id.rv_iamge));
        assertEquals("完工", text(row(root, R.id.rv_diary, 1), R.id.tv_name));
        // scrolled down row by row, rows reused from the first entry's show no pictures of their own
        for (int position = 1; position < 12; position++) {
            assertEquals(0, count(row(root, R.id.rv_diary, position), R.id.rv_iamge));
        }

        // Reads back the entries cached as DiaryBean; index 0 is the first entry written.
        List<Object> kept = SQLiteUtils.getInstance().getCache(27, new TypeToken<DiaryBean>() {
        }.getType());
        List<DiaryBean.ImagePath> pictures = ((DiaryBean) kept.get(0)).getImagepath();
        // The two pictures must be kept under different paths, each pointing to a file with
        // content.
        assertNotEquals(pictures.get(0).getPath(), pictures.get(1).getPath());
        for (DiaryBean.ImagePath p : pictures) {
            assertTrue(p.getPath(), new File(p.getPath()).length() > 0);
        }
    }

    /** Writes one entry through 新建日记, its pictures picked as PictureSelector hands them back. */
    private void write(MyDiaryActivity diary, String title, String content, String... paths) {
        click(diary, R.id.tv_newdiary);
        NewDiaryActivity form = follow(diary, NewDiaryActivity.class);
        ((EditText) form.findViewById(R.id.et_title)).setText(title);
        ((EditText) form.findViewById(R.id.et_content)).setText(content);

        // Entries without paths skip the picker entirely.
        if (paths.length > 0) {
            pick(form, paths);
        }
        click(form, R.id.tv_save);
        // Saving finishes the form at once, with no wait needed.
        assertTrue(form.isFinishing());
    }

    /** Opens the picker from the add tile and hands back the pictures as PictureSelector does. */
    private static void pick(NewDiaryActivity form, String... paths) {
        View root = form.getWindow().getDecorView();
        // Row 0 of the picture grid holds the add tile that starts the picker.
        row(root, R.id.rv_iamge, 0).findViewById(R.id.addimage).performClick();
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals(PictureSelectorWeChatStyleActivity.class.getName(), picker.getComponent().getClassName());
        List<LocalMedia> picked = new ArrayList<>();
        for (String path : paths) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setRealPath(path);
            picked.add(media);
        }
        // The picker activity is not run; the listener receives the list as the picker would hand
        // it back.
        PictureSelectionConfig.listener.onResult(picked);
        idle();
        // The grid shows each picture plus the add tile: two paths give three rows.
        assertEquals(paths.length + 1, count(root, R.id.rv_iamge));
    }

    /** A picture file on the device, as the gallery holds it. */
    private static String picture(MyDiaryActivity context, String name) throws IOException {
        File file = new File(context.getCacheDir(), name);
        // A 4x4 bitmap compressed to PNG makes the file a readable image.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
