/*
 * Shows product cards in two styles, chosen by the type passed to the constructor. With type 1,
 * the picture is fetched as a bitmap into a CustomTarget that resizes the image view to half the
 * screen width minus 80 px at the bitmap's aspect ratio, and the house type line is shown. Any
 * other type loads the picture straight into the view and shows a label row with category, area
 * and house type. Card taps report the product's id, UId and No to the CkeckLins given through
 * setCkeckLins.
 */
package com.dl.weijijia.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.xframe.adapter.XRecyclerViewAdapter;
import com.basic.xframe.adapter.XViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.ProductsBean;
import com.dl.weijijia.utils.MyUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.shehuan.niv.NiceImageView;

import java.text.ParseException;
import java.util.List;

public class ProductsAdapter extends XRecyclerViewAdapter<ProductsBean.DataBean> {

    private Context context;

    private int type; // 1: scaled image with house type line, otherwise: label row

    /**
     * Receives card taps; it must be set before any card is tapped.
     */
    private CkeckLins ckeckLins;

    public ProductsAdapter(Context context, int type, @NonNull RecyclerView recyclerView, List<ProductsBean.DataBean> dataList) {
        super(recyclerView, dataList, R.layout.item_home_products);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void bindData(XViewHolder holder, ProductsBean.DataBean data, int position) throws ParseException {
        NiceImageView imageView = holder.getView(R.id.iv_item_icon);
        if (type == 1){
            // Loaded as a raw bitmap so the view can be sized from the bitmap's real dimensions
            // before display. The target is kept on the view, so a reused row first cancels the
            // load of the product it showed before.
            Glide.with(context).clear((CustomTarget<?>) imageView.getTag(R.id.iv_item_icon));
            imageView.setTag(R.id.iv_item_icon, Glide.with(context).asBitmap().load("https://images.example/"+data.getPicPath()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The cast needs the image view's parent to be a LinearLayout; any other
                    // parent would throw ClassCastException here.
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    int height = resource.getHeight();
                    int width = resource.getWidth();
                    // Example: a screen 1080 px wide and a bitmap 800 wide by 600 high give a
                    // scale of 0.75. The width becomes 1080 / 2 - 80 = 460 and the height
                    // 0.75 x 460 = 345, so zoomImg is asked for 460 x 345.
                    float scaleY = (float) height/(float) width;

                    // Integer division halves the screen width, so an odd width such as 1081 gives
                    // 540, and 80 px is then subtracted.
                    int w = ScreenUtils.getScreenWidth(context) / 2;
                    linearParams.height=(int) (scaleY*(w - 80));
                    linearParams.width=w - 80;

                    imageView.setLayoutParams(linearParams);
                    // The bitmap shown is the result of zoomImg at the computed width and height,
                    // not the loaded resource itself.
                    Bitmap bitmap = MyUtils.zoomImg(resource,linearParams.width,linearParams.height);
                    imageView.setImageBitmap(bitmap);
                }

                // Nothing is done when the load is cleared, so the view keeps its last bitmap and
                // size until the next load finishes.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            }));
        }else {
            // Because type is fixed for the whole adapter, rows of one adapter never mix this path
            // with the custom target path.
            Glide.with(context).asBitmap().load("https://images.example/"+data.getPicPath()).into(imageView);
        }


        holder.setText(R.id.tv_item_info, data.getName());
        holder.setText(R.id.tv_item_huxin, data.getHuXing());

        // Both branches set the visibility of both views, so a recycled row never depends on what
        // it showed before.
        if (type == 1){
            holder.setVisible(R.id.ll_labe, false);
            holder.setVisible(R.id.tv_item_huxin, true);
        }else {
            holder.setText(R.id.labe1, data.getCName());
            // The area is shown with a fixed unit suffix appended.
            holder.setText(R.id.labe2, data.getArea() + "平米");
            holder.setText(R.id.labe3, data.getHuXing());
            holder.setVisible(R.id.tv_item_huxin, false);
            holder.setVisible(R.id.ll_labe, true);
        }

        holder.setOnClickListener(R.id.item_products, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the product's id, UId and No as read from the bean at bind
                // time.
                ckeckLins.OnCheck(data.getId(), data.getUId(), data.getNo());
            }
        });
    }

    public interface CkeckLins{
        void OnCheck(int id, int uId, String no);
    }

    public void setCkeckLins(CkeckLins ckeckLins) {
        this.ckeckLins = ckeckLins;
    }
}
