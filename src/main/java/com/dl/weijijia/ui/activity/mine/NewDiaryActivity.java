/*
 * A screen for writing a diary entry with a title, body text and up to three pictures, and then
 * storing it in the local SQLite cache. Picked picture paths are collected in dataList. The
 * horizontal NewDiaryAdapter shows that list, and its size limits how many more pictures the
 * picker may return. Tapping save runs saveDiary and then closes the screen. saveDiary copies each
 * picked image into the album, records the returned paths on the DiaryBean and adds the bean to
 * the cache under the type that MyDiaryActivity reads again in onResume.
 */
package com.dl.weijijia.ui.activity.mine;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dl.weijijia.R;
import com.dl.weijijia.adapter.NewDiaryAdapter;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.entity.DiaryBean;
import com.dl.weijijia.utils.MyUtils;
import com.dl.weijijia.utils.SQLiteUtils;
import com.dl.weijijia.utils.pictureselector.PictureSelectorUtils;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewDiaryActivity extends BaseActivity {

    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_iamge)
    RecyclerView rvIamge;
    @BindView(R.id.tv_save)
    TextView tvSave;

    NewDiaryAdapter adapter;

    /**
     * One entry per screen: saveDiary fills this bean and stores it.
     */
    private DiaryBean diart = new DiaryBean();
    /**
     * Holds the album copies made by saveDiary, not the picker's source paths.
     */
    private List<DiaryBean.ImagePath> imagesList = new ArrayList<>();
    /**
     * Source paths from the picker, in the order picked; the adapter is given this list to
     * display.
     */
    private List<String> dataList = new ArrayList<>();
    private List<DiaryBean> diaryBeans=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_newdiary;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        barTitle.setText("新建日记");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvIamge.setLayoutManager(manager);
        adapter = new NewDiaryAdapter(this);
        rvIamge.setAdapter(adapter);
        adapter.setData(dataList);

        adapter.setCheckListener(new NewDiaryAdapter.CheckListener() {
            @Override
            public void onCheck() {
                //选择图片，最多 3 张
                PictureSelectorUtils.showImagePictureSelector(mActivity, 3 - dataList.size(), new OnResultCallbackListener() {
                    @Override
                    public void onResult(List list) {
                        //选择以后的图片回调
                        List<LocalMedia> copy = new ArrayList<>();
                        copy.addAll(list);
                        for (LocalMedia m : copy) {
                            //Android 10适配
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // This path string is what saveDiary later passes to
                                // MyUtils.openImage.
                                dataList.add(m.getRealPath());// Android 10
                            } else {
                                dataList.add(m.getPath());// Android 10 以下
                            }
                        }
                        // The list is passed again and then notified, so the adapter redraws with
                        // the appended paths.
                        adapter.setData(dataList);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    @OnClick({R.id.rl_return, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.tv_save:
                // saveDiary runs to completion on this thread before finish, so the entry is
                // already cached when the screen closes.
                saveDiary();
                finish();
                break;
        }
    }

    public void saveDiary() {
        diart.setTitle(etTitle.getText().toString());
        diart.setContent(etContent.getText().toString());
        diart.setDate(new Date());
        // The id comes from the current time in milliseconds, narrowed to an int by intValue,
        // which keeps only its low 32 bits.
        diart.setId(new Long(new Date().getTime()).intValue());

        // With no pictures, setImagepath is never called and the bean keeps its initial image-path
        // value.
        if (dataList.size() > 0) {
            for (String path : dataList) {
                //保存图片到相册
                DiaryBean.ImagePath bean = new DiaryBean.ImagePath();
                // The id is the current millisecond time plus one, read again for each picture.
                bean.setId(String.valueOf(new Date().getTime() + 1));
                // Each source image is opened by MyUtils.openImage and saved as JPEG at quality
                // 100 through saveAlbum; whatever saveAlbum returns becomes the stored path.
                bean.setPath(MyUtils.saveAlbum(NewDiaryActivity.this, MyUtils.openImage(path), Bitmap.CompressFormat.JPEG, 100, true));
                imagesList.add(bean);
            }
            diart.setImagepath(imagesList);
        }

        //读取已存储的日记数据（缓存类型 27 为日记），再保存新日记
        List<Object> list = SQLiteUtils.getInstance().getCache(27, new TypeToken<DiaryBean>() {
        }.getType());
        if (list != null && list.size() > 0) {
            for (Object bean : list) {
                diaryBeans.add((DiaryBean) bean);
            }
        }
        // Stored under cache type 27, the same type MyDiaryActivity.getData queries, so the new
        // entry appears in that list.
        SQLiteUtils.getInstance().addCache(diart,27);
    }

}
