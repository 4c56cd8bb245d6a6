/*
 * Runs the welcome screen and decides how the app reaches MainAty. initData compares the app's
 * version code with the one saved under "code". A newer version gets a three-page guide banner
 * after a 2000 ms delay, guarded by a 12000 ms MyCount, and saves the new code. Otherwise a 1500
 * ms MyCount runs, and when it ends the splash picture is requested with getPic; onSuccess loads
 * it with Fresco and, once it is shown, starts the 4000 ms TempCount that fills mTvTime. The
 * guide, the timers, a picture failure and the skip control all end by starting MainAty and
 * finishing this activity.
 */
package com.alsavo.user.ui.ui.login;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.and.yzy.frame.util.AppUtils;
import com.and.yzy.frame.util.DensityUtils;
import com.and.yzy.frame.util.RetrofitUtils;
import com.and.yzy.frame.util.SPUtils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.alsavo.user.ui.R;
import com.alsavo.user.ui.http.OpenPage;
import com.alsavo.user.ui.ui.BaseAty;
import com.alsavo.user.ui.ui.MainAty;
import com.alsavo.user.ui.util.AppJsonUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description:欢迎页面
 */
public class FirstAty extends BaseAty {

    @Bind(R.id.iv_wecome)
    SimpleDraweeView mImageView;
    @Bind(R.id.convenientBanner)
    ConvenientBanner mBanner;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.ll_time)
    LinearLayout mLlTime;
    @Bind(R.id.rl_page)
    RelativeLayout mRlPage;
    /**
     * tempCount stays null until the splash picture is shown, so both places that cancel it check
     * for null first.
     */
    TempCount tempCount;
    MyCount myCount;
    /**
     * Holds the delayed start of the guide banner; onDestroy removes it.
     */
    Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.first_layout;
    }

    /**
     * Set in initData and read by MyCount.onFinish to choose between opening MainAty and
     * requesting the splash picture.
     */
    boolean isfirst = false;

    @Override
    public void initData() {
        SPUtils spUtils = new SPUtils("code");
        // 0 is returned when nothing has been saved, so any version code above 0 counts as a first
        // launch.
        int code = (int) spUtils.get("code", 0);
        Log.i("result", "code==" + code);
        // 判断是否是第一次进入
        if (AppUtils.getVersionCode(this) > code) {
            isfirst = true;

            // The 12000 ms countdown starts only after the 2000 ms delay, so without a click on
            // the last page MainAty opens about 14 seconds after initData.
            myCount = new MyCount(12000, 1000);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBanner.setVisibility(View.VISIBLE);
                    mRlPage.setVisibility(View.GONE);
                    // 启动计时器
                    myCount.start();
                }
            }, 2000);
            List<Drawable> mBannerImages = new ArrayList<>();
            mBannerImages.add(getResources().getDrawable(R.drawable.ic_01));
            mBannerImages.add(getResources().getDrawable(R.drawable.ic_02));
            mBannerImages.add(getResources().getDrawable(R.drawable.ic_03));

            // With looping off, the three pages end at position 2, and that is the only page whose
            // click leaves the guide.
            mBanner.setCanLoop(false);

            mBanner.setPages(new CBViewHolderCreator<LocalHolderView>() {
                        @Override
                        public LocalHolderView createHolder() {
                            return new LocalHolderView();
                        }
                    }, mBannerImages)
                    //设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的指示器,不需要圆点指示器可用不设
                    .setPageIndicator(new int[]{R.drawable.yindao, R.drawable.yindao2}, DensityUtils.dp2px(this, 5f))
                    //设置指示器的方向
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            if (position == 2) {
                                // Cancels the countdown first so its onFinish cannot start MainAty
                                // a second time.
                                myCount.cancel();
                                setHasAnimiation(false);
                                startActivity(MainAty.class, null);
                                setHasAnimiation(false);
                                finish();
                            }
                        }
                    });

            // Saving the current version code makes the next launch of the same version take the
            // splash branch.
            spUtils.put("code", AppUtils.getVersionCode(this));
        } else {
            isfirst = false;

            // The returning path hides the guide banner and shows the splash page at once, with no
            // 2000 ms delay.
            mBanner.setVisibility(View.GONE);
            mRlPage.setVisibility(View.VISIBLE);
            // 初始化计时器
            myCount = new MyCount(1500, 1000);
            // 启动计时器
            myCount.start();


        }

        mLlTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The skip control cancels only tempCount; myCount is cancelled later in
                // onDestroy.
                if (tempCount != null) {
                    tempCount.cancel();
                }
                startActivity(MainAty.class, null);
                setHasAnimiation(false);
                finish();
            }
        });
    }

    @Override
    public void requestData() {
    }

    @Override
    protected void onDestroy() {
        // Leaving early stops the delay and the timers, so nothing opens MainAty after the user has left.
        handler.removeCallbacksAndMessages(null);
        // myCount is assigned in both branches of initData, so it is set here once initData has
        // run.
        myCount.cancel();
        if (tempCount != null) {
            tempCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        // The picture field of the response is parsed as a URI and loaded into mImageView, and the
        // listener decides what happens next.
        String pic = AppJsonUtil.getString(result, "picture");
        ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
                // If the picture cannot be loaded, the splash is skipped and MainAty opens
                // straight away.
                startActivity(MainAty.class, null);
                setHasAnimiation(false);
                finish();
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                // The skip control appears only once the picture is on screen, together with a
                // 4000 ms countdown before MainAty opens.
                mLlTime.setVisibility(View.VISIBLE);
                tempCount = new TempCount(4000, 1000);
                // 启动计时器
                tempCount.start();
            }
        };
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setUri(Uri.parse(pic))
                .build();
        mImageView.setController(controller);
        super.onSuccess(result, call, response, what);
    }

    private class TempCount extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public TempCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mTvTime != null) {
                // Shows whole seconds left by integer division; 2999 ms left shows 2.
                mTvTime.setText(millisUntilFinished / 1000 + "");
            }
        }

        @Override
        public void onFinish() {
            setHasAnimiation(false);
            startActivity(MainAty.class, null);
            setHasAnimiation(false);
            finish();

        }
    }

    /**
     * Holds one ImageView per banner page. createView must run before UpdateUI, which only sets
     * the drawable on the view it made.
     */
    class LocalHolderView implements Holder<Drawable> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, Drawable data) {
            imageView.setImageDrawable(data);
        }

    }

    /**
     * 自定义的倒计时类
     */

    private class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // 当倒计时完成时要完成的部分
            setHasAnimiation(false);
            if (isfirst) {
                startActivity(MainAty.class, null);
                setHasAnimiation(false);
                finish();
            } else {
                // On the returning path the countdown only waits out 1500 ms before fetching the
                // splash picture, which onSuccess handles with what 1.
                doHttp(RetrofitUtils.createApi(OpenPage.class).getPic(), 1);

            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

    }
}
