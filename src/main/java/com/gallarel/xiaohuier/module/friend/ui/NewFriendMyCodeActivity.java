package com.gallarel.xiaohuier.module.friend.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.utils.UserUtils;
import com.gallarel.modules.R;
import com.gallarel.modules.R2;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.ViewUtils;

import java.util.Hashtable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NewFriendMyCodeActivity extends MsgBaseActivity {
  private static final String TAG = NewFriendMyCodeActivity.class.getSimpleName();

  @BindView(R2.id.user_header_view)
  ImageView userHeaderView;
  @BindView(R2.id.code_layout)
  ImageView codeLayout;

  /**
   * 生成二维码图片
   */
  public static Bitmap createQRImage(String content, int width, int height) {
    try {
      // Null or empty content returns null before any encoding, and callers must handle that null.
      if (content == null || "".equals(content) || content.length() < 1) {
        return null;
      }
      // 生成二维码图片
      Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
      // Declaring UTF-8 lets content beyond ASCII be encoded.
      hints.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 编码
      QRCodeWriter writer = new QRCodeWriter();
      // The matrix is requested at width by height, so each pixel below maps to exactly one matrix
      // cell.
      BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
      int[] pixels = new int[width * height];
      for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
          if (matrix.get(x, y)) {
            // Pixels are stored row by row at y * width + x. With width 3, the cell x=1, y=2 lands
            // at index 7. Set cells become opaque black and the rest opaque white.
            pixels[y * width + x] = 0xff000000;
          } else {
            pixels[y * width + x] = 0xffffffff;
          }
        }
      }
      // ARGB_8888 stores the full 32-bit colours written above.
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
      return bitmap;
    } catch (WriterException e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.act_newfriend_mycode;
  }

  //出栈key
  @Override
  protected int getActivityTag() {
    return R.integer.NewFriendMyCodeActivity;
  }

  @Override
  protected void initView() {
    setText("我的二维码");
    setLeftDefault();


    // The record is looked up by the id of the logged-in user; the avatar URL comes from it, with
    // the default head image as placeholder.
    MyUser myUser = DbHandler.findById(MyUser.class, UserUtils.getUserId());
    //加载头像
    GlideUtils.loadRoundImage(myUser.getProfile_image_url(), R.mipmap.img_default_head,
        ViewUtils.dip2px(5), userHeaderView);
  }

  @Override
  protected void initEvent() {
    NetworkLayerApi.getMyCode(new Response.Listener<JSONObject>() {
      @Override
      public void onResponse(JSONObject response) {
        // Without a "qr_code" key the response is ignored and no code is drawn.
        if (response.containsKey("qr_code")) {
          Observable.just("friend://" + response.get("qr_code")).map(new Func1<String, Bitmap>() {
            @Override
            public Bitmap call(String s) {
              // Both sides are 150 dp converted to pixels, giving a square bitmap.
              Bitmap bitmap = createQRImage(s, ViewUtils.dip2px(150), ViewUtils.dip2px(150));
              return bitmap;
            }
          }).subscribeOn(Schedulers.computation())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Action1<Bitmap>() {
                @Override
                public void call(Bitmap bitmap) {
                  // A null bitmap, from empty content or an encoding error, leaves the image
                  // unchanged.
                  if (bitmap != null) codeLayout.setImageBitmap(bitmap);
                }
              });
        }
      }
    }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        ToastUtils.showNetErrorToast();
      }
    });
  }

  @Override
  protected void initData() {

  }
}
