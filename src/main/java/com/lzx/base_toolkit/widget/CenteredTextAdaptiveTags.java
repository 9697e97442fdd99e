/*
 * Draws a centre drawable ringed by up to 12 circular tags, one per FactorAnalysisBean passed to
 * setTags and labelled with its getIssue text; tapping a tag selects it, redraws and passes the
 * bean at that index to SelectedItemCallback. calculateTagPositions gives all tags one radius
 * derived from the view size and places them on one or two rings around the image with slightly
 * random angles. adjustPositionToAvoidOverlap then pushes each tag away from earlier tags on its
 * ring. Because layout needs the view size, onSizeChanged and every setter rerun it, and it does
 * nothing until a size is known. onDraw paints the image, the circles and at most two centred text
 * lines per tag.
 */
package com.lzx.base_toolkit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.bean.ScaleChartBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CenteredTextAdaptiveTags extends View {
    private Paint textPaint;

    private Paint backgroundPaint;
    private Paint selectedBackgroundPaint;

    private Paint borderPaint;
    private Drawable centerImage;
    private List<Tag> tagList = new ArrayList<>();
    /**
     * Starts at 0, so the first tag is highlighted by default; setTags does not reset it.
     */
    private int selectedTagIndex = 0;
    private int centerX, centerY;
    private int viewWidth, viewHeight;
    private int imageWidth, imageHeight;
    private int minTagSpacing = 15;
    private int minTagRadius = 40;
    private int maxTagRadius = 50;
    /**
     * Tags 0–5 go on ring 0 and tags 6–11 on ring 1; with maxLayerCount 2, any later index would
     * be clamped onto ring 1.
     */
    private int tagsPerLayer = 6;
    private int maxLayerCount = 2;
    /**
     * The jitter means each recalculation, including each size change, can move the tags slightly.
     */
    private Random random = new Random();

    private int defaultTagColor = Color.parseColor("#FF8E2B");
    private int selectedTagColor = Color.parseColor("#FFFFFF");
    private int defaultBgColor = Color.parseColor("#FFE4C7");
    private int selectedBgColor = Color.parseColor("#FF8E2B");
    private int borderColor = Color.parseColor("#00000000");
    private int borderWidth = 2;
    private int lineSpacing = 5;
    private static final int MAX_TAG_COUNT = 12;
    private static final int MAX_TEXT_LINES = 2;

    private SelectedItemCallback selectedItemCallback;

    /**
     * Holds a label with its computed centre, ring and radius, all rewritten by
     * calculateTagPositions.
     */
    private static class Tag {
        String text;
        float x, y;
        int layer;
        int radius;

        Tag(String text) {
            this.text = text;
            this.layer = 0;
            this.radius = 0;
        }
    }

    public CenteredTextAdaptiveTags(Context context) {
        this(context, null);
    }

    public CenteredTextAdaptiveTags(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenteredTextAdaptiveTags(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textPaint = new Paint();
        textPaint.setColor(defaultTagColor);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(defaultBgColor);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        selectedBackgroundPaint = new Paint();
        selectedBackgroundPaint.setColor(selectedBgColor);
        selectedBackgroundPaint.setAntiAlias(true);
        selectedBackgroundPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint();
        borderPaint.setColor(borderColor);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;

        // The default applies only while no size has been set, e.g. 500x400 gives min(100, 80) =
        // 80 px square.
        if (imageWidth == 0 || imageHeight == 0) {
            int defaultImageSize = Math.min(w / 5, h / 5);
            imageWidth = defaultImageSize;
            imageHeight = defaultImageSize;
        }

        centerX = w / 2;
        centerY = h / 2;

        // Without an image from setCenterImage, the centre drawable defaults to the transparent
        // colour.
        if (centerImage == null) {
            centerImage = ContextCompat.getDrawable(getContext(), R.color.transparent);
        }

        // Bounds centre the image on the view, using the current imageWidth and imageHeight.
        if (centerImage != null) {
            int left = centerX - imageWidth / 2;
            int top = centerY - imageHeight / 2;
            centerImage.setBounds(left, top, left + imageWidth, top + imageHeight);
        }

        calculateTagPositions();
    }

    public void setCenterImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;

        // Before the first size change the bounds are left alone, and onSizeChanged applies them
        // later.
        if (centerImage != null && viewWidth > 0 && viewHeight > 0) {
            int left = centerX - imageWidth / 2;
            int top = centerY - imageHeight / 2;
            centerImage.setBounds(left, top, left + imageWidth, top + imageHeight);
        }

        calculateTagPositions(); // 重新计算标签位置
        invalidate(); // 刷新视图
    }

    /**
     * 按比例设置图片大小（基于View宽高）
     */
    public void setCenterImageScale(float scale) {
        // Accepts only (0, 1]. Before layout viewWidth is 0, so this stores 0x0, which
        // onSizeChanged then replaces with the default size.
        if (scale <= 0 || scale > 1) return;
        int width = (int) (viewWidth * scale);
        int height = (int) (viewHeight * scale);
        setCenterImageSize(width, height);
    }

    private void calculateTagPositions() {
        // Returns before layout or when there are no tags; onSizeChanged and setTags call it again
        // later.
        if (viewWidth == 0 || viewHeight == 0 || tagList.isEmpty()) return;
        // 重置标签位置
        for (Tag tag : tagList) {
            tag.x = 0;
            tag.y = 0;
            tag.layer = 0;
        }

        // 统一所有标签半径
        int optimalRadius = calculateOptimalTagRadius(tagList.size());
        for (Tag tag : tagList) tag.radius = optimalRadius;

        // Text size is 35% of the radius, e.g. radius 50 gives 17.5 px.
        textPaint.setTextSize(optimalRadius * 0.35f);

        // Inner ring radius clears the image by one tag radius plus 30 px: an 80 px image and
        // radius 50 give 40 + 50 + 30 = 120.
        int centerRadius = Math.max(imageWidth, imageHeight) / 2 + optimalRadius + 30;
        // With radius 50 and spacing 15, rings are 50*2 + 15*4 = 160 px apart.
        int minLayerSpacing = optimalRadius * 2 + minTagSpacing * 4;

        // The largest ring radius that keeps a tag inside the view, e.g. 500x400 with radius 50
        // gives min(200, 150) = 150.
        int maxPossibleRadius = Math.min(viewWidth / 2 - optimalRadius,
                viewHeight / 2 - optimalRadius);
        if (centerRadius > maxPossibleRadius) {
            // If the inner ring would not fit, it is pulled in by one ring spacing, and the next
            // line keeps it at least two tag radii from the centre.
            centerRadius = maxPossibleRadius - minLayerSpacing;
        }
        centerRadius = Math.max(centerRadius, optimalRadius * 2);

        for (int i = 0; i < tagList.size(); i++) {
            Tag tag = tagList.get(i);
            int layer = i / tagsPerLayer;
            layer = Math.min(layer, maxLayerCount - 1);
            tag.layer = layer;
            int layerRadius = centerRadius + layer * minLayerSpacing;

            int startTagIndex = layer * tagsPerLayer;
            int endTagIndex = Math.min((layer + 1) * tagsPerLayer, tagList.size());
            // With 8 tags, ring 0 holds 6 and ring 1 holds 2, so ring 1's two tags sit half a turn
            // apart.
            int tagsInCurrentLayer = endTagIndex - startTagIndex;
            double angleStep = 2 * Math.PI / tagsInCurrentLayer;
            // Ring 1 is rotated by a quarter step so its tags fall between those of ring 0.
            double startOffset = layer * (angleStep * 0.25);
            // Random jitter in [-0.03, 0.03) radians.
            double angleOffset = (random.nextDouble() * 0.03 * 2) - 0.03;
            double angle = startOffset + angleStep * (i - startTagIndex) + angleOffset;

            float x = (float) (centerX + layerRadius * Math.cos(angle));
            float y = (float) (centerY + layerRadius * Math.sin(angle));

            // Clamping keeps the whole circle inside the view, which can pull edge tags toward
            // each other before the overlap step.
            x = clamp(x, optimalRadius, viewWidth - optimalRadius);
            y = clamp(y, optimalRadius, viewHeight - optimalRadius);

            tag.x = x;
            tag.y = y;

            // Only tags earlier on the same ring are checked, so tags on different rings may still
            // touch.
            adjustPositionToAvoidOverlap(tag, x, y, startTagIndex, endTagIndex);
        }
    }

    private int calculateOptimalTagRadius(int tagCount) {
        // With a 500x400 view, containerSize is 100; up to 6 tags give 50 + 10 = 60, which is
        // capped to 50, and more tags give 33 + 10 = 43.
        int containerSize = Math.min(viewWidth, viewHeight) / 4;
        int baseRadius = tagCount <= 6 ? containerSize / 2 : containerSize / 3;

        baseRadius += 10;

        baseRadius = Math.max(minTagRadius, baseRadius);
        baseRadius = Math.min(maxTagRadius, baseRadius);

        return baseRadius;
    }

    private void adjustPositionToAvoidOverlap(Tag currentTag, float x, float y, int startTagIndex, int endTagIndex) {
        float adjustedX = x;
        float adjustedY = y;
        int adjustRadius = currentTag.radius;
        boolean isOverlapping;
        int attempt = 0;
        final int maxAttempts = 150;

        do {
            isOverlapping = false;
            float maxOverlap = 0;
            float bestAdjustX = adjustedX;
            float bestAdjustY = adjustedY;
            // indexOf compares references here because Tag does not override equals, so this is
            // the tag's own position in tagList.
            int currentTagIndex = tagList.indexOf(currentTag);

            for (int prevTagIndex = startTagIndex; prevTagIndex < currentTagIndex; prevTagIndex++) {
                Tag prevTag = tagList.get(prevTagIndex);
                float dx = adjustedX - prevTag.x;
                float dy = adjustedY - prevTag.y;
                float distance = (float) Math.sqrt(dx * dx + dy * dy);

                // With both radii 50 and spacing 15, centres must be at least 50 + 50 + 30 = 130
                // apart.
                float minDistance = adjustRadius + prevTag.radius + minTagSpacing * 2;

                if (distance < minDistance) {
                    float overlap = minDistance - distance;
                    isOverlapping = true;

                    // Within one pass only the deepest overlap decides where the tag moves.
                    if (overlap > maxOverlap) {
                        maxOverlap = overlap;
                        if (distance > 0) {
                            // Moves the tag along the line from prevTag so the new gap is
                            // minDistance + 5: at distance 100 with minimum 130 the overlap is 30,
                            // so the gap becomes 135.
                            float extraDistance = overlap + distance + 5;
                            float ratio = extraDistance / distance;
                            bestAdjustX = prevTag.x + dx * ratio;
                            bestAdjustY = prevTag.y + dy * ratio;
                        } else {
                            // 距离为0时按标签索引方向偏移
                            double randomAngle = tagList.indexOf(currentTag) * (2 * Math.PI / tagList.size());
                            bestAdjustX += (float) Math.cos(randomAngle) * 10;
                            bestAdjustY += (float) Math.sin(randomAngle) * 10;
                        }
                    }
                }
            }

            // After 150 moves the last position is kept even if it still overlaps; clamping to the
            // view can also undo part of a move.
            if (isOverlapping && attempt < maxAttempts) {
                adjustedX = bestAdjustX;
                adjustedY = bestAdjustY;
                adjustedX = clamp(adjustedX, adjustRadius, viewWidth - adjustRadius);
                adjustedY = clamp(adjustedY, adjustRadius, viewHeight - adjustRadius);
                attempt++;
            } else {
                break;
            }
        } while (isOverlapping);

        currentTag.x = adjustedX;
        currentTag.y = adjustedY;
    }

    private float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (centerImage != null) {
            centerImage.draw(canvas);
        }

        for (int i = 0; i < tagList.size(); i++) {
            Tag tag = tagList.get(i);
            boolean isSelected = (i == selectedTagIndex);
            int radius = tag.radius;

            if (isSelected) {
                canvas.drawCircle(tag.x, tag.y, radius, selectedBackgroundPaint);
                textPaint.setColor(selectedTagColor);
            } else {
                canvas.drawCircle(tag.x, tag.y, radius, backgroundPaint);
                // The stroke is inset by half its width so it stays inside the filled circle; with
                // the default fully transparent border colour nothing visible is drawn.
                canvas.drawCircle(tag.x, tag.y, radius - borderWidth / 2, borderPaint);
                textPaint.setColor(defaultTagColor);
            }

            drawCenteredText(canvas, tag.text, tag.x, tag.y, radius);
        }
    }

    private void drawCenteredText(Canvas canvas, String text, float x, float y, int radius) {
        int textPadding = 20;
        // Radius 50 leaves 100 - 20 = 80 px for each text line.
        int availableWidth = radius * 2 - textPadding;

        List<String> lines = splitTextIntoLines(text, availableWidth);

        // 计算文本总高度，使其垂直居中
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        int singleLineHeight = fontMetrics.descent - fontMetrics.ascent;
        int totalLineHeight = lines.size() * singleLineHeight + (lines.size() - 1) * lineSpacing;
        // The block's top edge is y minus half its height; subtracting ascent, which is negative,
        // moves down to the first baseline.
        int initialY = (int) (y - totalLineHeight / 2 - fontMetrics.ascent);

        for (int i = 0; i < lines.size(); i++) {
            // Each later line sits one line height plus lineSpacing below the one before it.
            int lineY = initialY + i * (singleLineHeight + lineSpacing);

            canvas.drawText(lines.get(i), x, lineY, textPaint);
        }
    }

    /**
     * Returns one line if the text fits, otherwise a first line filled to maxWidth and a second
     * line, with "..." added if the rest is too wide.
     */
    private List<String> splitTextIntoLines(String text, float maxWidth) {
        List<String> lines = new ArrayList<>();

        // 最简化边界检查
        if (text == null || text.isEmpty()) {
            lines.add("");
            return lines;
        }

        // 检查整个文本是否能放在一行
        float textWidth = textPaint.measureText(text);

        // 如果文本宽度小于最大宽度，直接返回一行
        if (textWidth <= maxWidth) {
            lines.add(text);
            return lines;
        }

        // 文本需要分行，开始执行分割逻辑
        // 第一行：找出前maxWidth宽度的字符
        int splitIndex1 = findSplitIndex(text, maxWidth, 0, text.length());
        // If not even one character fits, splitIndex1 is 0 and the first line is empty.
        lines.add(text.substring(0, splitIndex1));

        // 第二行：从第一行结束位置到末尾
        String remainingText = text.substring(splitIndex1);

        // 检查剩余文本是否能放在第二行
        float remainingWidth = textPaint.measureText(remainingText);

        if (remainingWidth > maxWidth) {
            // 剩余文本太长，需要截断并添加省略号
            float ellipsisWidth = textPaint.measureText("...");
            // Room is left for the ellipsis, so the cut second line plus "..." stays within
            // maxWidth.
            float availableWidth = maxWidth - ellipsisWidth;
            int splitIndex2 = findSplitIndex(remainingText, availableWidth, 0, remainingText.length());
            lines.add(remainingText.substring(0, splitIndex2) + "...");
        } else {
            // 剩余文本能放在第二行，直接添加
            lines.add(remainingText);
        }

        // 最多只有2行
        if (lines.size() > MAX_TEXT_LINES) {
            lines = lines.subList(0, MAX_TEXT_LINES);
            String lastLine = lines.get(lines.size() - 1);
            if (!lastLine.endsWith("...")) {
                lines.set(lines.size() - 1, lastLine + "...");
            }
        }

        return lines;
    }

    // 辅助方法：使用二分法找出最大分割索引
    private int findSplitIndex(String text, float maxWidth, int start, int end) {
        int low = start;
        int high = end;

        while (low < high) {
            // Rounding mid up makes low = mid always progress, so the loop ends when high is low +
            // 1.
            int mid = (low + high + 1) / 2;
            String substring = text.substring(start, mid);

            if (textPaint.measureText(substring) <= maxWidth) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }

        // low is the length of the longest prefix from start that fits, possibly 0.
        return low;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is tested, and returning true on a hit means the view also receives the
        // rest of that gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float touchX = event.getX();
            float touchY = event.getY();

            for (int i = 0; i < tagList.size(); i++) {
                Tag tag = tagList.get(i);
                float dx = touchX - tag.x;
                float dy = touchY - tag.y;
                float distance = (float) Math.sqrt(dx * dx + dy * dy);

                // Tags are tested in list order, so where circles overlap the earlier tag wins.
                if (distance <= tag.radius) {
                    selectedTagIndex = i;
                    invalidate();
                    if (selectedTagIndex == i && selectedItemCallback != null) {
                        // Tag i was built from bean i, so the callback gets the bean behind the
                        // tapped circle.
                        selectedItemCallback.onItem(physiologicalReportBeans.get(selectedTagIndex));
                    }
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setCenterImage(int resId) {
        // Bounds are set only when a size is known; otherwise onSizeChanged sets them.
        centerImage = ContextCompat.getDrawable(getContext(), resId);

        if (centerImage != null && viewWidth > 0 && viewHeight > 0) {
            int left = centerX - imageWidth / 2;
            int top = centerY - imageHeight / 2;
            centerImage.setBounds(left, top, left + imageWidth, top + imageHeight);
        }

        invalidate();
    }

    private List<ScaleChartBean.FactorAnalysisBean> physiologicalReportBeans;

    public void setTags(List<ScaleChartBean.FactorAnalysisBean> physiologicalReportBeans) {
        // The list is kept by reference, because onTouchEvent later reads beans from it by index.
        this.physiologicalReportBeans = physiologicalReportBeans;
        tagList.clear();

        if (physiologicalReportBeans != null) {
            // At most 12 beans become tags; the rest are only reported in the log.
            int tagCount = Math.min(physiologicalReportBeans.size(), MAX_TAG_COUNT); // 限制最多12个标签
            for (int i = 0; i < tagCount; i++) {
                tagList.add(new Tag(physiologicalReportBeans.get(i).getIssue()));
            }

            if (physiologicalReportBeans.size() > MAX_TAG_COUNT) {
                LogUtils.e("最多支持12个标签，已自动截取前12个");
            }
        }

        calculateTagPositions(); // 重新计算所有标签
        invalidate();
    }

    public void setMinTagSpacing(int spacing) {
        if (spacing >= 0) {
            minTagSpacing = spacing;
            calculateTagPositions();
            invalidate();
        }
    }

    /**
     * Rejected ranges leave the old values and skip relayout; the range clamps the radius picked
     * in calculateOptimalTagRadius.
     */
    public void setTagRadiusRange(int minRadius, int maxRadius) {
        if (minRadius > 0 && maxRadius >= minRadius) {
            this.minTagRadius = minRadius;
            this.maxTagRadius = maxRadius;
            calculateTagPositions();
            invalidate();
        }
    }

    public void setSelectedItemCallback(SelectedItemCallback callback) {
        this.selectedItemCallback = callback;
    }

    public interface SelectedItemCallback {
        void onItem(ScaleChartBean.FactorAnalysisBean item);
    }
}
