/*
 * Wraps a home list row so its accountContent child slides sideways to uncover the action buttons
 * beneath it. The swipe mode decides which buttons show and how far each side may open.
 * onInterceptTouchEvent claims mostly horizontal drags and hands them to onTouchEvent, which moves
 * and clamps the content, then snaps it open or shut on release. Both touch methods share the drag
 * fields. Until onFinishInflate sets contentView, the touch methods and close do nothing.
 */
package com.dravaza.ai.ui.home

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.dravaza.ai.R
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

/**
 * Home list swipe wrapper.
 * - Local accounts: swipe right reveals Share, swipe left reveals Edit/Challenge/Delete.
 * - Private accounts: swipe left reveals Edit/Challenge/Delete (no share).
 * - Delete-only accounts: swipe left reveals Delete only.
 */
class HomeAccountSwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private companion object {
        /**
         * Fraction of a side's reveal width the content must pass on release to snap open. At
         * density 2 the share side is 184 px, so a release beyond 64.4 px opens it.
         */
        private const val OPEN_RATIO = 0.35f
    }

    enum class SwipeMode {
        /** Share + Edit + Challenge + Delete */
        LOCAL_ACCOUNT,
        /** Edit + Challenge + Delete only (no share) */
        PRIVATE_ACCOUNT,
        /** Delete only */
        DELETE_ONLY,
        /** No swipe */
        DISABLED
    }

    private var contentView: View? = null
    /**
     * Minimum travel in pixels before a drag counts as a swipe; isOpen also treats offsets at or
     * below this as closed.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val density = resources.displayMetrics.density
    /**
     * Reveal widths are dp values converted to pixels; at density 2.0, the values 92, 196 and 80
     * become 184, 392 and 160 px.
     */
    private val shareRevealWidth = (92f * density).roundToInt()
    /** Must cover Edit + Challenge + Delete */
    private val editDeleteRevealWidth = (196f * density).roundToInt()
    private val deleteOnlyRevealWidth = (80f * density).roundToInt()

    /**
     * Raw screen position of the last ACTION_DOWN and the content offset at that moment; each MOVE
     * adds its distance from this point to startTranslationX.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    private var startTranslationX = 0f
    var isSwipeGestureActive = false
        private set

    /**
     * Called on every release that settles on an open side, including one that leaves an already
     * open row open.
     */
    var onSwipeOpened: ((HomeAccountSwipeLayout) -> Unit)? = null
    var onShareClick: (() -> Unit)? = null
    var onEditClick: (() -> Unit)? = null
    var onDeleteClick: (() -> Unit)? = null
    var onChallengeClick: (() -> Unit)? = null

    var swipeMode: SwipeMode = SwipeMode.LOCAL_ACCOUNT
        set(value) {
            // Changing the mode overwrites any isSwipeEnabled value set earlier. Buttons not yet
            // inflated are skipped by the safe calls.
            field = value
            // DISABLED = no swipe
            isSwipeEnabled = value != SwipeMode.DISABLED
            applySwipeModeUi()
        }

    /** When false, swipe gestures are ignored. */
    var isSwipeEnabled: Boolean = true

    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        // Clips children to this layout's bounds so content translated past either edge is not
        // drawn outside the row.
        canvas.clipRect(0, 0, width, height)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Ids are looked up once here; a missing button gets no listener, and a missing content
        // view leaves touch handling off.
        contentView = findViewById(R.id.accountContent)
        findViewById<View>(R.id.btnShare)?.setOnClickListener { onShareClick?.invoke() }
        findViewById<View>(R.id.btnEdit)?.setOnClickListener { onEditClick?.invoke() }
        findViewById<View>(R.id.btnChallenge)?.setOnClickListener { onChallengeClick?.invoke() }
        findViewById<View>(R.id.btnDelete)?.setOnClickListener { onDeleteClick?.invoke() }
        applySwipeModeUi()
    }

    private fun applySwipeModeUi() {
        findViewById<View>(R.id.btnShare)?.visibility =
            if (swipeMode == SwipeMode.LOCAL_ACCOUNT) View.VISIBLE else View.GONE
        findViewById<View>(R.id.btnEdit)?.visibility =
            if (swipeMode == SwipeMode.LOCAL_ACCOUNT || swipeMode == SwipeMode.PRIVATE_ACCOUNT) View.VISIBLE else View.GONE
        findViewById<View>(R.id.btnChallenge)?.visibility =
            if (swipeMode == SwipeMode.LOCAL_ACCOUNT || swipeMode == SwipeMode.PRIVATE_ACCOUNT) View.VISIBLE else View.GONE
        findViewById<View>(R.id.btnDelete)?.visibility =
            if (swipeMode == SwipeMode.DISABLED) View.GONE else View.VISIBLE
    }

    /**
     * Only LOCAL_ACCOUNT opens rightward; in the other modes the clamp in onTouchEvent keeps the
     * translation at or below 0.
     */
    private fun maxRightReveal(): Int = when (swipeMode) {
        SwipeMode.LOCAL_ACCOUNT -> shareRevealWidth
        SwipeMode.DISABLED -> 0
        SwipeMode.PRIVATE_ACCOUNT, SwipeMode.DELETE_ONLY -> 0
    }

    private fun maxLeftReveal(): Int = when (swipeMode) {
        SwipeMode.LOCAL_ACCOUNT, SwipeMode.PRIVATE_ACCOUNT -> editDeleteRevealWidth
        SwipeMode.DELETE_ONLY -> deleteOnlyRevealWidth
        SwipeMode.DISABLED -> 0
    }

    fun close(animate: Boolean = true) {
        val content = contentView ?: return
        if (animate) {
            content.animate().translationX(0f).setDuration(180L).start()
        } else {
            // Cancelling first stops a running snap animation from moving the content again after
            // the reset.
            content.animate().cancel()
            content.translationX = 0f
        }
    }

    val isOpen: Boolean
        get() {
            val content = contentView ?: return false
            return kotlin.math.abs(content.translationX) > touchSlop
        }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!isSwipeEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startTranslationX = contentView?.translationX ?: 0f
                isSwipeGestureActive = false
                // Lets the parent intercept again at each gesture start, undoing the block left by
                // a previous swipe.
                parent?.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                // A drag is claimed only if horizontal travel exceeds the slop and beats vertical
                // travel, so vertical scrolls stay with the parent; returning true routes the rest
                // of the gesture to onTouchEvent.
                if (kotlin.math.abs(dx) > touchSlop && kotlin.math.abs(dx) > kotlin.math.abs(dy)) {
                    isSwipeGestureActive = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> isSwipeGestureActive = false
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isSwipeEnabled) return false
        val content = contentView ?: return false
        when (event.actionMasked) {
            // Reached when no child consumed the down; returning true keeps the gesture coming
            // here.
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startTranslationX = content.translationX
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                isSwipeGestureActive = true
                val dx = event.rawX - downRawX
                val maxLeft = maxLeftReveal()
                val maxRight = maxRightReveal()
                // For LOCAL_ACCOUNT at density 2, starting at 0 with dx = -500 gives -392. Since
                // dx counts from the down point, the travel spent passing the slop is included.
                content.translationX = (startTranslationX + dx).coerceIn(-maxLeft.toFloat(), maxRight.toFloat())
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isSwipeGestureActive = false
                snapToNearest(content)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun snapToNearest(content: View) {
        val tx = content.translationX
        val maxLeft = maxLeftReveal()
        val maxRight = maxRightReveal()
        // A side opens only if it has a reveal and the content passed OPEN_RATIO of it. For
        // PRIVATE_ACCOUNT at density 2 the threshold is 137.2 px, so tx = -100 returns to 0 while
        // tx = -150 opens to -392.
        val target = when {
            tx > maxRight * OPEN_RATIO && maxRight > 0 -> {
                onSwipeOpened?.invoke(this)
                maxRight.toFloat()
            }
            tx < -maxLeft * OPEN_RATIO && maxLeft > 0 -> {
                onSwipeOpened?.invoke(this)
                -maxLeft.toFloat()
            }
            else -> 0f
        }
        content.animate().translationX(target).setDuration(180L).start()
    }
}
