/*
 * Opens the PictureSelector library's gallery or camera screen with fixed settings and hands the
 * chosen media to the caller's OnResultCallbackListener via forResult. The four gallery entry
 * points only choose arguments and delegate to showCommonPictureSelector. The two camera methods
 * build their own, similar option chains. No state is kept between calls. In every chain, a
 * maximum count of exactly 1 selects PictureConfig.SINGLE and any other value selects MULTIPLE.
 */
package com.dl.weijijia.utils.pictureselector;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.util.List;

public class PictureSelectorUtils {

    /**
     * 圆形头像选择器
     */
    public static void showCirclePortraitPictureSelector(Activity activity, OnResultCallbackListener onSelectedListener) {
        // Passes a count of 1, so the selector runs in SINGLE mode. needCirclePortrait is true, so
        // cropping is enabled with a 1:1 aspect ratio and a circular dimmed layer. The camera
        // button is shown and no preselected list is given.
        showCommonPictureSelector(activity, PictureMimeType.ofImage(), 1, true, true, null, onSelectedListener);

    }

    /**
     * 图片选择器（可选择九宫格个数）
     */
    public static void showImagePictureSelector(Activity activity, int selectListSize, OnResultCallbackListener onSelectedListener) {
        // selectListSize is both the upper limit and the mode switch: 9 gives MULTIPLE with up to
        // nine images, and 1 gives SINGLE. Cropping stays off because needCirclePortrait is false,
        // so withAspectRatio receives 0, 0.
        showCommonPictureSelector(activity, PictureMimeType.ofImage(), selectListSize, true, false, null, onSelectedListener);
    }

    /**
     * 图片、视频选择器
     */
    public static void showImageVideoPictureSelector(Activity activity, int maxSelectNum, OnResultCallbackListener onSelectedListener) {
        // Uses ofAll so images and videos are both listed; the common chain still caps videos at
        // one via maxVideoSelectNum(1). Nothing is preselected because the list argument is null.
        showCommonPictureSelector(activity, PictureMimeType.ofAll(), maxSelectNum,
                true, false, null, onSelectedListener);
    }

    /**
     * 图片、视频选择器
     */
    public static void showImageVideoPictureSelector(Activity activity, int maxSelectNum, List<LocalMedia> selectList, OnResultCallbackListener onSelectedListener) {
        // Forwards selectList to selectionData, so media chosen in an earlier round show as
        // selected when the screen reopens. Otherwise this overload behaves like the
        // three-argument one.
        showCommonPictureSelector(activity, PictureMimeType.ofAll(), maxSelectNum,
                true, false, selectList, onSelectedListener);
    }


    /**
     * 摄像头选择图片
     */
    public static void openCameraForImage(Activity activity, int maxSelectNum, OnResultCallbackListener onSelectedListener) {
        // Built apart from the common chain, so it sets no loadCacheResourcesCallback,
        // selectionData, isAndroidQTransform or recordVideoSecond. maxSelectNum still decides
        // SINGLE versus MULTIPLE: 1 gives SINGLE.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setLanguage(LanguageConfig.CHINESE)// 设置语言，默认中文
                .isPageStrategy(true)// 是否分页模式
                .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)// 列表动画效果
                .isWithVideoImage(false)// 图片和视频是否可以同选
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1)// 视频
                .minVideoSelectNum(1)// 视频
                .imageSpanCount(4)// 每行个数
                .isReturnEmpty(false)// 如果没有选择的文件时，直接点确定按钮，是否可以空返回
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())  // 视频宽高是否反转
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 横屏 or 竖屏
                // 选择模式
                .selectionMode(maxSelectNum == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .isSingleDirectReturn(true)// 单选模式下是否直接返回
                .isPreviewImage(true)//（单选模式有效）是否预览图片
                .isPreviewVideo(true)//（单选模式有效）是否预览视频
                .isCamera(true)//（list 前面显示拍照按钮）是否显示拍照按钮
                .isZoomAnim(true)//（图片列表点击 缩放效果 默认true）
                .isEnableCrop(false) // 裁剪
                .isCompress(false) // 压缩
                .synOrAsy(true)
                .hideBottomControls(true)// 是否隐藏底下2个按钮
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .isOpenClickSound(false)//	是否开启点击声音
                .isDragFrame(false)
                .cutOutQuality(90)//	裁剪压缩质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(onSelectedListener);
    }

    /**
     * 摄像头选择视频
     */
    public static void openCameraForVedio(Activity activity, int maxSelectNum, OnResultCallbackListener onSelectedListener) {
        // Same option chain as openCameraForImage, but opens the camera for video and limits
        // videos to between 1 and 15 seconds through videoMinSecond and videoMaxSecond.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setLanguage(LanguageConfig.CHINESE)// 设置语言，默认中文
                .isPageStrategy(true)// 是否分页模式
                .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)// 列表动画效果
                .isWithVideoImage(false)// 图片和视频是否可以同选
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1)// 视频
                .minVideoSelectNum(1)// 视频
                .videoMinSecond(1)// 小于视频最小时长不能选择
                .videoMaxSecond(15) // 查询多少秒以内的视频
                .imageSpanCount(4)// 每行个数
                .isReturnEmpty(false)// 如果没有选择的文件时，直接点确定按钮，是否可以空返回
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())  // 视频宽高是否反转
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 横屏 or 竖屏
                // 选择模式
                .selectionMode(maxSelectNum == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .isSingleDirectReturn(true)// 单选模式下是否直接返回
                .isPreviewImage(true)//（单选模式有效）是否预览图片
                .isPreviewVideo(true)//（单选模式有效）是否预览视频
                .isCamera(true)//（list 前面显示拍照按钮）是否显示拍照按钮
                .isZoomAnim(true)//（图片列表点击 缩放效果 默认true）
                .isEnableCrop(false) // 裁剪
                .isCompress(false) // 压缩
                .synOrAsy(true)
                .hideBottomControls(true)// 是否隐藏底下2个按钮
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .isOpenClickSound(false)//	是否开启点击声音
                .isDragFrame(false)
                .cutOutQuality(90)//	裁剪压缩质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(onSelectedListener);
    }

    /**
     * 通用选择器，默认配置如下<br/>
     * 自动适配Android Q<br/>
     * 支持微信样式<br/>
     * 可配置拍照<br/>
     * 不进行压缩<br/>
     *
     * @param mediaTypes         图片 or 视频
     * @param isShowCamera       是否显示拍照按钮
     * @param needCirclePortrait 是否圆形裁剪
     */
    private static void showCommonPictureSelector(Activity activity, int mediaTypes, int selectListSize,
                                                  Boolean isShowCamera, Boolean needCirclePortrait,
                                                  List<LocalMedia> selectedList, OnResultCallbackListener onSelectedListener) {
        // The Boolean parameters are boxed, and needCirclePortrait is unboxed in the
        // withAspectRatio ternaries, so passing null there throws NullPointerException. Video
        // limits here are 1 to 16 seconds for listed videos and 15 seconds for recording. Crop,
        // aspect ratio and circleDimmedLayer all follow needCirclePortrait together.
        PictureSelector.create(activity)
                .openGallery(mediaTypes)
                .imageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setLanguage(LanguageConfig.CHINESE)// 设置语言，默认中文
                .isPageStrategy(true)// 是否分页模式
                .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)// 列表动画效果
                .isWithVideoImage(false)// 图片和视频是否可以同选
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 缓存资源回调
                .maxSelectNum(selectListSize) // 最大选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1)// 视频
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()) // 视频宽高是否反转
                .imageSpanCount(4)// 每行个数
                .isReturnEmpty(false)// 如果没有选择的文件时，直接点确定按钮，是否可以空返回
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())  // 视频宽高是否反转
                .isAndroidQTransform(false) // 裁剪 or 压缩图片之后是否拷贝到DCIM目录
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 横屏 or 竖屏
                // 选择模式
                .selectionMode(selectListSize == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .isSingleDirectReturn(true)// 单选模式下是否直接返回
                .isPreviewImage(true)//（单选模式有效）是否预览图片
                .isPreviewVideo(true)//（单选模式有效）是否预览视频
                .isCamera(isShowCamera)//（list 前面显示拍照按钮）是否显示拍照按钮
                .isZoomAnim(true)//（图片列表点击 缩放效果 默认true）
                .isEnableCrop(needCirclePortrait) // 裁剪
                .isCompress(false) // 压缩
                .synOrAsy(true)// 同步 or 异步压缩
                .withAspectRatio(needCirclePortrait ? 1 : 0, needCirclePortrait ? 1 : 0) // 裁剪比例
                .hideBottomControls(true)// 是否隐藏底下2个按钮
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框拖动
                .circleDimmedLayer(needCirclePortrait)
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false)//	是否开启点击声音
                .selectionData(selectedList)//	设置已选列表
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .videoMinSecond(1)//	小于视频最小时长不能选择
                .videoMaxSecond(16)//	限制视频最大时长(查询多少秒以内的视频);
                .recordVideoSecond(15)//	设置视频录制最大时长
                .isPreviewEggs(true)// 预览图片圆点
                .cutOutQuality(90)//	裁剪压缩质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(onSelectedListener); // 结果回调

    }
}
