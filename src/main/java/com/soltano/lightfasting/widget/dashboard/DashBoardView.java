/*
 * Draws a gauge arc that starts at 150° and sweeps 240°, with a colored progress arc, a rotated
 * pointer at its end and milestone icons along the arc chosen by creditValue thresholds. Values
 * map linearly onto the arc through progressToAngle, scaled by maxProgress. onMeasure must run
 * before drawing, because it sets radius, the center, arcRect and shadowSize.
 * setCreditValueWithAnim runs two parallel animators from zero to the clamped target and sets idle
 * to false, which switches onDraw to its animated branch. setCurrentValue jumps straight to a
 * value without animating.
 */
package com.soltano.lightfasting.widget.dashboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.soltano.lightfasting.R;

import java.util.Arrays;
import java.util.List;

public class DashBoardView extends View {
    /**
     * 起始角度（以三点中钟为正方向）
     */
    private int startAngle = 150;
    /**
     * 扫过的角度
     */
    private int sweepAngle = 240;
    /**
     * Range used to clamp values before they become arc angles; maxProgress is overwritten by the
     * XML attribute and by setMaxProgress.
     */
    private int minProgress = 0;
    private int maxProgress = 43200;
    /**
     * currentValue is what the idle branch draws, and the int animator moves it; targetValue is
     * the clamped destination; creditValue stays unclamped and alone decides colors and icons, so
     * it can exceed maxProgress.
     */
    private int currentValue = 0;
    private int targetValue = 0;
    private int creditValue = 0;
    /**
     * False only while the AnimatorSet runs; it selects the onDraw branch and blocks a new
     * animation from starting.
     */
    private boolean idle = true;

    private Paint progressPaint;
    private Paint trackPaint;
    /**
     * Square bounds of the arc, filled in onMeasure and empty until then.
     */
    private RectF arcRect;

    private Paint shadowPaint;
    /**
     * Diameter of the optional shadow disc at the center, computed in onMeasure.
     */
    private int shadowSize;
    private boolean showShadow;

    private Paint thumbPaint;
    /**
     * Besides sizing icon discs, two thirds of thumbSize insets the arc from the padding, leaving
     * room for discs centered on the stroke.
     */
    private float thumbSize;

    private Paint pointerPaint;
    /**
     * Scaled once in initPaints so its shorter side equals strokeWidth, then rotated fresh on
     * every frame.
     */
    private Bitmap pointerBitmap;

    private int trackColor, activeColor, inactiveColor, thumbColor;
    private float strokeWidth;
    private boolean fasting;
    /**
     * Absolute angle in degrees, running from startAngle to startAngle plus the target sweep
     * during animation.
     */
    private float animatedAngle;

    private float iconSize;
    /**
     * The draw code reads both lists by index: the first four entries pair up as active and
     * inactive versions of the same mark, and active entries 4 to 8 are end stages with no
     * inactive form.
     */
    private List<Integer> activeIcons;
    private List<Integer> inactiveIcons;
    private int padding;
    /**
     * Both equal half the measured width, because the arc sits in a width-by-width square at the
     * top of the view.
     */
    private float centerX, centerY;
    private int radius;

    public DashBoardView(Context context) {
        this(context, null);
    }

    public DashBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Reads colors, stroke width, range, start value and flags from XML and falls back to app
     * resources when an attribute is missing.
     */
    @SuppressLint("Recycle")
    public DashBoardView(Context context, AttributeSet attrs,
                         int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.DashBoardView, 0, 0);

        trackColor = typedArray.getColor(R.styleable.DashBoardView_trackColor, getResources().getColor(R.color.color_DDE4FE));
        activeColor = typedArray.getColor(R.styleable.DashBoardView_activeColor, getResources().getColor(R.color.color_32CC98));
        inactiveColor = typedArray.getColor(R.styleable.DashBoardView_inactiveColor, getResources().getColor(R.color.color_FFA74D));
        thumbColor = typedArray.getColor(R.styleable.DashBoardView_android_thumb, getResources().getColor(R.color.white));

        // Defaults to 20dp; it sets both arc stroke widths and the pointer bitmap size.
        strokeWidth = typedArray.getDimension(R.styleable.DashBoardView_strokeWidth, dpToPx(20));
        maxProgress = typedArray.getInteger(R.styleable.DashBoardView_maxProgress, 43200);
        currentValue = typedArray.getInteger(R.styleable.DashBoardView_curProgress, 0);
        fasting = typedArray.getBoolean(R.styleable.DashBoardView_fasting, false);
        showShadow = typedArray.getBoolean(R.styleable.DashBoardView_showShadow, false);
        // Must come after the reads above, because the paints and the pointer bitmap use
        // strokeWidth and the colors.
        initPaints();
    }

    private void initPaints() {
        //初始化图标尺寸、图标列表与画笔
        iconSize = dpToPx(32);
        thumbSize = dpToPx(32);
        // Order matters: onDraw picks icons by position in these lists.
        activeIcons = Arrays.asList(R.drawable.ic_blood_up, R.drawable.ic_blood_down, R.drawable.ic_blood_stable, R.drawable.ic_ketosis_state, R.drawable.ic_fat_burn, R.drawable.ic_auto_phagy, R.drawable.ic_growth_hormone, R.drawable.ic_insulin_sensitivity, R.drawable.ic_immune_cells);
        inactiveIcons = Arrays.asList(R.drawable.ic_blood_up_normal, R.drawable.ic_blood_down_normal, R.drawable.ic_blood_stable_normal, R.drawable.ic_ketosis_state_normal);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);

        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(trackColor);

        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(thumbColor);

        // Shares thumbColor with the icon discs; its blurred shadow layer is added in onDraw.
        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(thumbColor);

        // No color is set here: onDraw recolors it on every frame to match the progress arc, and
        // it also draws the pointer and icon bitmaps.
        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setStyle(Paint.Style.FILL);

        arcRect = new RectF();

        //初始化指针bitmap
        pointerBitmap = scaleBitmap(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_left_jian),strokeWidth*1.0f);
    }

    /**
     * Paints back to front: the track, the optional shadow disc, the progress arc with its
     * pointer, then the icons while fasting.
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画进度轨道
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, trackPaint);
        if (showShadow) {
            // The shadow layer is set again on every draw; the disc is centered on the view and is
            // shadowSize wide.
            shadowPaint.setShadowLayer(24, 0, 0, Color.parseColor("#B3C0C0C0"));
            canvas.drawCircle(centerX, centerY, shadowSize * 1.0f / 2, shadowPaint);
        }
        // The idle branch draws from currentValue, while the animated branch draws from
        // animatedAngle.
        if (idle) {
            //设置进度与指针颜色
            if (fasting) {
                // Color rule: fasting with creditValue above maxProgress uses a fixed override
                // color, fasting otherwise uses activeColor, and not fasting uses inactiveColor.
                if (creditValue > maxProgress) {
                    progressPaint.setColor(Color.parseColor("#FF5722"));
                    pointerPaint.setColor(Color.parseColor("#FF5722"));
                } else {
                    progressPaint.setColor(activeColor);
                    pointerPaint.setColor(activeColor);
                }
            } else {
                progressPaint.setColor(inactiveColor);
                pointerPaint.setColor(inactiveColor);
            }
            // Example: with maxProgress 43200, a currentValue of 50000 clamps to 43200 and draws
            // the full 240° sweep.
            int clampedValue = currentValue < minProgress ? minProgress : (currentValue > maxProgress ? maxProgress : currentValue);
            //画已经走的进度
            canvas.drawArc(arcRect, startAngle, progressToAngle(clampedValue), false, progressPaint);
            // arcRect is inset by 2/3 of thumbSize, so this radius lands on the stroke centerline.
            // Example: a value of 21600 out of 43200 gives 120°, an absolute 270°, which is the
            // top of the circle. The bitmap is rotated by that absolute angle minus 90.
            float[] pos = getPointOnCircle(radius - 2 * thumbSize / 3, startAngle + progressToAngle(clampedValue));
            //在指针的后面添加一些填充≈bitmap
            canvas.drawCircle(pos[0], pos[1], strokeWidth / 2, pointerPaint);
            //将bitmap按照指向旋转一定角度
            Bitmap bitmap = rotateBitmap(pointerBitmap, startAngle + progressToAngle(clampedValue) - 90);
            // Centering uses the rotated bitmap's own size, which can be larger than the source
            // after rotation.
            canvas.drawBitmap(bitmap, pos[0] - (bitmap.getWidth() / 2), pos[1] - (bitmap.getHeight() / 2), pointerPaint);
        }else{
            // 动画进行中的刷新
            if (fasting) {
                if (creditValue > maxProgress) {
                    progressPaint.setColor(Color.parseColor("#FF5722"));
                    pointerPaint.setColor(Color.parseColor("#FF5722"));
                } else {
                    progressPaint.setColor(activeColor);
                    pointerPaint.setColor(activeColor);
                }
            } else {
                progressPaint.setColor(inactiveColor);
                pointerPaint.setColor(inactiveColor);
            }

            // The sweep is relative, so startAngle is subtracted from the absolute animated angle.
            canvas.drawArc(arcRect, startAngle, animatedAngle-startAngle, false, progressPaint);
            float[] pos = getPointOnCircle(radius - 2 * thumbSize / 3, animatedAngle);
            //在指针的后面添加一些填充≈bitmap
            canvas.drawCircle(pos[0], pos[1], strokeWidth / 2, pointerPaint);
            //将bitmap按照指向旋转一定角度
            Bitmap bitmap = rotateBitmap(pointerBitmap, startAngle + progressToAngle(currentValue) - 90);
            // The position follows animatedAngle, while the rotation above follows currentValue
            // from the parallel int animator; both share one duration.
            canvas.drawBitmap(bitmap, pos[0] - (bitmap.getWidth() / 2), pos[1] - (bitmap.getHeight() / 2), pointerPaint);
        }


        //画图标
        if(fasting){
            // Icons appear only while fasting. The marks at 0, 14400 and 28800 are drawn when
            // maxProgress reaches them, active once creditValue does, and the mark at 0 is lifted.
            if(maxProgress>=0){
                if (creditValue>=0){
                    drawIcon(canvas, 0,activeIcons.get(0), true);
                }else{
                    drawIcon(canvas, 0,inactiveIcons.get(0), true);
                }
            }
            if(maxProgress>=14400){
                if (creditValue>=14400){
                    drawIcon(canvas, 14400,activeIcons.get(1), false);
                }else{
                    drawIcon(canvas, 14400,inactiveIcons.get(1), false);
                }
            }
            if(maxProgress>=28800){
                if (creditValue>=28800){
                    drawIcon(canvas, 28800,activeIcons.get(2), false);
                }else{
                    drawIcon(canvas, 28800,inactiveIcons.get(2), false);
                }
            }
            // At exactly 43200 the end of the arc shows one stage icon chosen by creditValue band.
            // Below 43200 gives inactive index 3, [43200,64800) gives 3, [64800,86400) gives 4,
            // [86400,172800) gives 5, [172800,201600) gives 6, [201600,259200) gives 7, and from
            // 259200 it gives 8.
            if(maxProgress==43200){
                if(creditValue<43200){
                    drawIcon(canvas, maxProgress,inactiveIcons.get(3), true);
                }else if(creditValue>=43200 && creditValue<64800){
                    drawIcon(canvas, maxProgress,activeIcons.get(3), true);
                }else if(creditValue>=64800 && creditValue<86400){
                    drawIcon(canvas, maxProgress,activeIcons.get(4), true);
                }else if(creditValue>=86400 && creditValue<172800){
                    drawIcon(canvas, maxProgress,activeIcons.get(5), true);
                }else if(creditValue>=172800 && creditValue<201600){
                    drawIcon(canvas, maxProgress,activeIcons.get(6), true);
                }else if(creditValue>=201600 && creditValue<259200){
                    drawIcon(canvas, maxProgress,activeIcons.get(7), true);
                }else if(creditValue>=259200){
                    drawIcon(canvas, maxProgress,activeIcons.get(8), true);
                }
            } else if(maxProgress>43200 && maxProgress<=64800){
                if (creditValue>=43200){
                    drawIcon(canvas, 43200,activeIcons.get(3), false);
                }else{
                    drawIcon(canvas, 43200,inactiveIcons.get(3), false);
                }
                if(creditValue>=64800 && creditValue<86400){
                    drawIcon(canvas, maxProgress,activeIcons.get(4), true);
                }else if(creditValue>=86400 && creditValue<172800){
                    drawIcon(canvas, maxProgress,activeIcons.get(5), true);
                }else if(creditValue>=172800 && creditValue<201600){
                    drawIcon(canvas, maxProgress,activeIcons.get(6), true);
                }else if(creditValue>=201600 && creditValue<259200){
                    drawIcon(canvas, maxProgress,activeIcons.get(7), true);
                }else if(creditValue>=259200){
                    drawIcon(canvas, maxProgress,activeIcons.get(8), true);
                }
            } else if(maxProgress>64800 && maxProgress<=86400){
                if (creditValue>=43200){
                    drawIcon(canvas, 43200,activeIcons.get(3), false);
                }else{
                    drawIcon(canvas, 43200,inactiveIcons.get(3), false);
                }
                if(creditValue>=64800 && creditValue<86400){
                    drawIcon(canvas, 64800,activeIcons.get(4), false);
                }else if(creditValue>=86400 && creditValue<172800){
                    drawIcon(canvas, maxProgress,activeIcons.get(5), true);
                }else if(creditValue>=172800 && creditValue<201600){
                    drawIcon(canvas, maxProgress,activeIcons.get(6), true);
                }else if(creditValue>=201600 && creditValue<259200){
                    drawIcon(canvas, maxProgress,activeIcons.get(7), true);
                }else if(creditValue>=259200){
                    drawIcon(canvas, maxProgress,activeIcons.get(8), true);
                }
            } else if(maxProgress>86400 && maxProgress<=172800){
                if (creditValue>=43200){
                    drawIcon(canvas, 43200,activeIcons.get(3), false);
                }else{
                    drawIcon(canvas, 43200,inactiveIcons.get(3), false);
                }
                if(creditValue>=64800 && creditValue<86400){
                    drawIcon(canvas, 64800,activeIcons.get(4), false);
                }else if(creditValue>=86400 && creditValue<172800){
                    drawIcon(canvas, 86400,activeIcons.get(5), false);
                }else if(creditValue>=172800 && creditValue<201600){
                    drawIcon(canvas, maxProgress,activeIcons.get(6), true);
                }else if(creditValue>=201600 && creditValue<259200){
                    drawIcon(canvas, maxProgress,activeIcons.get(7), true);
                }else if(creditValue>=259200){
                    drawIcon(canvas, maxProgress,activeIcons.get(8), true);
                }
            } else if(maxProgress>172800 && maxProgress<=201600){
                if (creditValue>=43200){
                    drawIcon(canvas, 43200,activeIcons.get(3), false);
                }else{
                    drawIcon(canvas, 43200,inactiveIcons.get(3), false);
                }
                if(creditValue>=64800 && creditValue<86400){
                    drawIcon(canvas, 64800,activeIcons.get(4), false);
                }else if(creditValue>=86400 && creditValue<172800){
                    drawIcon(canvas, 86400,activeIcons.get(5), false);
                }else if(creditValue>=172800 && creditValue<201600){
                    drawIcon(canvas, 172800,activeIcons.get(6), false);
                }else if(creditValue>=201600 && creditValue<259200){
                    drawIcon(canvas, maxProgress,activeIcons.get(7), true);
                }else if(creditValue>=259200){
                    drawIcon(canvas, maxProgress,activeIcons.get(8), true);
                }
            } else if(maxProgress>201600 && maxProgress<=259200){
                if (creditValue>=43200){
                    drawIcon(canvas, 43200,activeIcons.get(3), false);
                }else{
                    drawIcon(canvas, 43200,inactiveIcons.get(3), false);
                }
                if(creditValue>=64800 && creditValue<86400){
                    drawIcon(canvas, 64800,activeIcons.get(4), false);
                }else if(creditValue>=86400 && creditValue<172800){
                    drawIcon(canvas, 86400,activeIcons.get(5), false);
                }else if(creditValue>=172800 && creditValue<201600){
                    drawIcon(canvas, 172800,activeIcons.get(6), false);
                }else if(creditValue>=201600 && creditValue<259200){
                    drawIcon(canvas, 201600,activeIcons.get(7), false);
                }else if(creditValue>=259200){
                    drawIcon(canvas, maxProgress,activeIcons.get(8), true);
                }
            } else if(maxProgress>259200){
                if (creditValue>=43200){
                    drawIcon(canvas, 43200,activeIcons.get(3), false);
                }else{
                    drawIcon(canvas, 43200,inactiveIcons.get(3), false);
                }
                if(creditValue>=64800 && creditValue<86400){
                    drawIcon(canvas, 64800,activeIcons.get(4), false);
                }else if(creditValue>=86400 && creditValue<172800){
                    drawIcon(canvas, 86400,activeIcons.get(5), false);
                }else if(creditValue>=172800 && creditValue<201600){
                    drawIcon(canvas, 172800,activeIcons.get(6), false);
                }else if(creditValue>=201600 && creditValue<259200){
                    drawIcon(canvas, 201600,activeIcons.get(7), true);
                }else if(creditValue>=259200){
                    drawIcon(canvas, 259200,activeIcons.get(8), true);
                }
            }
        }
    }

    /**
     * The default width is 220dp. The height covers the center plus sin(30°) times half the width,
     * which is where the arc ends at 30° and 150° sit, plus 12dp. Example: a 660px width gives 330
     * + 165 + 12dp.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //测量padding，四边统一取最大值
        padding = Math.max(Math.max(getPaddingLeft(), getPaddingTop())
                , Math.max(getPaddingRight(), getPaddingBottom()));
        // Makes all four paddings equal to the largest one, so later measures read back the same
        // value.
        setPadding(padding, padding, padding, padding);

        //确定控件宽
        int mWidth = View.resolveSize(dpToPx(220), widthMeasureSpec);
        // Half the width inside the padding; arc drawing subtracts 2/3 of thumbSize from it to
        // reach the stroke centerline.
        radius = (mWidth - padding * 2) / 2;
        //确定控件高
        int mHeight = (int) (mWidth / 2 + Math.sin(Math.toRadians(30)) * mWidth / 2 + dpToPx(12));
        //将主控件Size设置到自定义View中
        setMeasuredDimension(mWidth, mHeight);

        //中心点坐标
        centerX = centerY = (getMeasuredWidth() / 2f);

        //为圆弧轨迹初始化范围
        arcRect.set(padding + 2 * thumbSize / 3,
                padding + 2 * thumbSize / 3,
                getMeasuredWidth() - padding - 2 * thumbSize / 3,
                getMeasuredWidth() - padding - 2 * thumbSize / 3);

        //计算阴影大小
        shadowSize = (int) (getMeasuredWidth() - padding - 2 * thumbSize - 2 * strokeWidth - dpToPx(40));
    }


    /**
     * Ignored while an animation runs. It stores the raw creditValue, clamps targetValue, and
     * always animates from 0, not from the previous value.
     */
    public void setCreditValueWithAnim(int creditValue) {
        if (!idle) return;
        this.creditValue = creditValue;
        if (creditValue < minProgress) {
            targetValue = minProgress;
        } else if (creditValue > maxProgress) {
            targetValue = maxProgress;
        } else {
            targetValue = creditValue;
        }
        long duration = 300;
        // Duration grows in 300ms steps with the target's share of maxProgress. Example: 30000 of
        // 43200 is about 0.69, which gives 1200ms; below 0.2 it stays at 300ms.
        if (targetValue * 1.0f / maxProgress >= 0.2 && targetValue * 1.0f / maxProgress < 0.4f) {
            duration = 600;
        } else if (targetValue * 1.0f / maxProgress >= 0.4f && targetValue * 1.0f / maxProgress < 0.6f) {
            duration = 900;
        } else if (targetValue * 1.0f / maxProgress >= 0.6f && targetValue * 1.0f / maxProgress < 0.8f) {
            duration = 1200;
        } else if (targetValue * 1.0f / maxProgress >= 0.8f && targetValue * 1.0f / maxProgress < 1f) {
            duration = 1500;
        } else if (targetValue * 1.0f / maxProgress >= 1f) {
            duration = 1800;
        }
        ValueAnimator anim = ValueAnimator.ofInt(0, targetValue);
        anim.setDuration(duration);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentValue = (int) animation.getAnimatedValue();
                // Only this listener requests redraws; the angle listener just stores its value
                // for the next frame.
                postInvalidate();//刷新
            }
        });
        ValueAnimator angleAnim = ValueAnimator.ofFloat((float) startAngle, (float) startAngle + progressToAngle(targetValue));
        angleAnim.setDuration(duration);
        angleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedAngle = (float) animation.getAnimatedValue();
            }
        });
        AnimatorSet animSet = new AnimatorSet();//组合动画
        // Both animators share one duration, so value and angle move in step.
        animSet.playTogether(anim,angleAnim);
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                idle = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                idle = true;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Fires on start(), so the guard at the top rejects calls until end or cancel
                // resets idle.
                idle = false;
            }
        });
        animSet.start();//开始动画
    }


    /**
     * Despite its parameter name, it leaves the creditValue field alone, so colors and icons keep
     * their state. The early return compares the raw argument with the stored clamped target.
     */
    public void setCurrentValue(int creditValue) {
        if(targetValue==creditValue){
            return;
        }
        if (creditValue < minProgress) {
            targetValue = minProgress;
            currentValue = minProgress;
        } else if (creditValue > maxProgress) {
            targetValue = maxProgress;
            currentValue = maxProgress;
        } else {
            targetValue = creditValue;
            currentValue = creditValue;
        }

            // postInvalidate lets this be called from a non-UI thread.
            postInvalidate();
    }

    /**
     * Linear and unclamped. Example: 14400 out of 43200 gives 80°; values above maxProgress give
     * more than 240°.
     */
    private float progressToAngle(int progress) {
        float v = progress * 1.0f / (maxProgress * 1.0f);
        return sweepAngle * v;
    }

    private int dpToPx(int dp) {
        // Uses the system display metrics and truncates the result to an int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * isChange lifts the circle and icon 10px together
     * so an end-of-arc icon overlaps the pointer less. The resource is decoded and scaled on every
     * call.
     */
    private void drawIcon(Canvas canvas, int progress, int iconId, boolean isChange) {
        // Places the icon on the stroke centerline at that value's absolute angle; the 10px lift
        // below is raw pixels, not dp.
        float[] point = getPointOnCircle(radius - 2 * thumbSize / 3, startAngle + progressToAngle(progress));
        Bitmap mBitmap = BitmapFactory.decodeResource(getContext().getResources(), iconId);
        // Scaled so the shorter side equals iconSize, which is 32dp.
        mBitmap = scaleBitmap(mBitmap, iconSize);
        //画图标（isChange时上移10像素）
        if(isChange){
            // A thumb-colored disc thumbSize wide sits behind each icon.
            canvas.drawCircle(point[0], point[1]-10, thumbSize / 2, thumbPaint);
            canvas.drawBitmap(mBitmap, point[0] - (mBitmap.getWidth() / 2),
                    point[1] - 10 - (mBitmap.getHeight() / 2), pointerPaint);
        }else{
            canvas.drawCircle(point[0], point[1], thumbSize / 2, thumbPaint);
            canvas.drawBitmap(mBitmap, point[0] - (mBitmap.getWidth() / 2),
                    point[1] - (mBitmap.getHeight() / 2), pointerPaint);
        }
    }

    /**
     * Returns screen coordinates with y pointing down and the angle measured clockwise from three
     * o'clock. Every branch equals (cx + r·cos, cy + r·sin). Angles beyond 270, including those
     * above 360, fall to the last branch. Example: 390 gives rAngle -30°, so y = cy + 0.5r, the
     * same point as 30°.
     */
    private float[] getPointOnCircle(float radius, float angle) {
        float[] point = new float[2];
        double rAngle = Math.toRadians(angle);
        if (angle < 90) {
            //第一象限
            point[0] = (float) (centerX + Math.cos(rAngle) * radius);//x
            point[1] = (float) (centerY + Math.sin(rAngle) * radius);//y
        } else if (angle == 90) {
            //y轴正向
            point[0] = centerX;//x
            point[1] = centerY + radius;//y
        } else if (angle > 90 && angle < 180) {
            //第二象限
            rAngle = Math.PI * (180 - angle) / 180.0;
            point[0] = (float) (centerX - Math.cos(rAngle) * radius);//x
            point[1] = (float) (centerY + Math.sin(rAngle) * radius);//y
        } else if (angle == 180) {
            //x轴负向
            point[0] = centerX - radius;//x
            point[1] = centerY;//y
        } else if (angle > 180 && angle < 270) {
            //第三象限
            rAngle = Math.PI * (angle - 180) / 180.0;
            point[0] = (float) (centerX - Math.cos(rAngle) * radius);//x
            point[1] = (float) (centerY - Math.sin(rAngle) * radius);//y
        } else if (angle == 270) {
            //y轴负向
            point[0] = centerX;//x
            point[1] = centerY - radius;//y
        } else {
            //第四象限
            rAngle = Math.PI * (360 - angle) / 180.0;
            point[0] = (float) (centerX + Math.cos(rAngle) * radius);//x
            point[1] = (float) (centerY - Math.sin(rAngle) * radius);//y
        }
        return point;
    }
    /**
     * Rotates about the bitmap's center without filtering; createBitmap sizes the result to the
     * rotated bounds and allocates a new bitmap on every call.
     */
    public static Bitmap rotateBitmap(Bitmap sourceBitmap, float rotateDegree) {
        Matrix matrix = new Matrix();
        matrix.setRotate(rotateDegree, sourceBitmap.getWidth() / 2, sourceBitmap.getHeight() / 2);
        return Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, false);
    }
    /**
     * During animation this returns the intermediate animated value.
     */
    public int getCurrentValue() {
        return currentValue;
    }

    /**
     * Uses invalidate, so it must be called on the UI thread.
     */
    public void setFasting(boolean fasting){
        this.fasting = fasting;
        invalidate();
    }

    /**
     * currentValue and targetValue are not re-clamped here; the next draw clamps currentValue and
     * recomputes the icon layout from the new range.
     */
    public void setMaxProgress(int mMaxProgress) {
        this.maxProgress = mMaxProgress;
        invalidate();
    }

    /**
     * Uniform scale that keeps the aspect ratio. Example: a 64×48 source with size 60 gives a
     * factor of 1.25, producing 80×60.
     */
    public Bitmap scaleBitmap(Bitmap origin, float size) {
        Matrix matrix = new Matrix();
        float scaleSize = size / Math.min(origin.getWidth(), origin.getHeight());
        matrix.postScale(scaleSize, scaleSize, origin.getWidth() / 2, origin.getHeight() / 2);
        return Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, false);
    }

}
