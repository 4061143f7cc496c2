/*
 * Implements a rounded button whose content slides from a primary icon-and-text view to a
 * secondary one when clicked, and can slide back. The constructor inflates the layout, reads
 * icons, texts, colours, delay and background style from XML attributes, and installs a click
 * handler. A click notifies the listener and, when showAnimation is set, calls startAnimation,
 * which shows the secondary view after a delay and, if showOutgoingAnimation is set, returns to
 * the primary view after a second delay. isAnimationInProgress guards the sequence so that clicks
 * during it are ignored.
 */
package com.selravik.product.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.selravik.product.R
import com.selravik.product.databinding.AnimatedRoundedButtonBinding

/**
 * This class is responsible for handling view logic of Rounded button view with Animation.
 * By providing an Icon and text and an Icon*, this view gives us ability to move from primary
 * state to secondary state. Listener for clicking on this button and got notified during start,
 * middle and end of state animation gives us more control over this view.
 * We can use a single view and can set custom style as per our requirement anywhere in app
 * to have same functionality.
 */
class AnimatedRoundedButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleRes) {

    private val binding: AnimatedRoundedButtonBinding
    /**
     * Drawable resource id; 0 means no icon, and init then leaves ivPrimary's visibility
     * untouched.
     */
    private var primaryIcon: Int = 0
    private var primaryText: String? = null
    private var primaryTextColor: Int = 0
    private var secondaryIcon: Int = 0
    private var secondaryText: String? = null
    private var secondaryTextColor: Int = 0
    private var buttonType: Type? = null
    /**
     * Delay in milliseconds used both before sliding to the secondary view and before sliding
     * back; it is read as a float attribute defaulting to 500 and truncated, so 250.9 becomes 250.
     */
    private var animationTime = 0L

    var clickListener: AnimatedButtonClickListener? = null
    var showAnimation = false
    var showOutgoingAnimation = false
    /**
     * True from the click that starts the sequence until the slide back ends; while it is true,
     * clicks do nothing.
     */
    private var isAnimationInProgress = false

    enum class Type {
        PRIMARY, SECONDARY, TERTIARY
    }

    /**
     * Changes only the image, not the visibility, which init sets only when an icon attribute is
     * present.
     */
    fun setPrimaryIcon(primaryIcon: Int) {
        this.primaryIcon = primaryIcon
        binding.ivPrimary.setImageResource(primaryIcon)
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.animated_rounded_button, this, true)

        this.showAnimation = true
        this.showOutgoingAnimation = true

        // The TypedArray is recycled in the finally block so it is released even if reading an
        // attribute throws.
        val a = context.obtainStyledAttributes(attrs, R.styleable.AnimatedRoundedButtonView)
        try {
            primaryIcon = a.getResourceId(R.styleable.AnimatedRoundedButtonView_primaryIcon, 0)
            primaryText = a.getString(R.styleable.AnimatedRoundedButtonView_primaryText)
            primaryTextColor = a.getColor(
                R.styleable.AnimatedRoundedButtonView_primaryTextColor,
                resources.getColor(R.color.color_f5f5f5)
            )
            secondaryIcon =
                a.getResourceId(R.styleable.AnimatedRoundedButtonView_secondaryIcon, 0)
            secondaryText =
                a.getString(R.styleable.AnimatedRoundedButtonView_secondaryText)
            secondaryTextColor = a.getColor(
                R.styleable.AnimatedRoundedButtonView_secondaryTextColor,
                resources.getColor(R.color.color_f5f5f5)
            )
            animationTime =
                a.getFloat(R.styleable.AnimatedRoundedButtonView_animationTime, 500f).toLong()
            // The integer attribute indexes the enum's declaration order, so 0 is PRIMARY, 1
            // SECONDARY and 2 TERTIARY; a value outside that range throws
            // ArrayIndexOutOfBoundsException.
            buttonType =
                Type.values()[a.getInt(R.styleable.AnimatedRoundedButtonView_buttonType, 0)]
            when (buttonType) {
                Type.PRIMARY -> binding.buttonView.background = resources.getDrawable(
                    R.drawable.primary_blue_curved_btn_bg,
                    null
                )
                Type.SECONDARY -> binding.buttonView.background =
                    resources.getDrawable(R.drawable.secondary_stroke_curved_btn_bg, null)
                Type.TERTIARY -> binding.buttonView.background =
                    resources.getDrawable(R.drawable.tertiary_black_curved_btn_bg, null)
                else -> {}
            }

            primaryText?.also {
                binding.tvPrimary.text = it
                binding.tvPrimary.visibility = View.VISIBLE
                binding.tvPrimary.setTextColor(primaryTextColor)
            }
            secondaryText?.also {
                binding.tvSecondary.text = it
                binding.tvSecondary.visibility = View.VISIBLE
                binding.tvSecondary.setTextColor(secondaryTextColor)
            }

            if (primaryIcon != 0) {
                binding.ivPrimary.setImageResource(primaryIcon)
                binding.ivPrimary.visibility = View.VISIBLE
            }
            if (secondaryIcon != 0) {
                binding.ivSecondary.setImageResource(secondaryIcon)
                binding.ivSecondary.visibility = View.VISIBLE
            }
        } finally {
            a.recycle()
        }

        this.setOnClickListener {
            // onAnimationStart fires on every accepted click, even when showAnimation is false and
            // nothing moves.
            if (!isAnimationInProgress) {
                clickListener?.onAnimationStart()
                if (showAnimation) {
                    isAnimationInProgress = true
                    startAnimation()
                }
            }
        }
    }

    /**
     * Runs the forward slide after animationTime ms and, from its end, the optional slide back
     * after a further animationTime ms; with 500 ms, the secondary view starts sliding in about
     * 500 ms after the click. If the primary view is not current when the delayed block runs,
     * nothing is switched and isAnimationInProgress stays true.
     */
    private fun startAnimation() {
        postDelayed({
            if (binding.viewSwitcher.currentView === binding.llPrimary) {
                binding.viewSwitcher.inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in)
                // The listener is attached to the freshly loaded in-animation, so it fires when
                // the secondary view finishes sliding in.
                binding.viewSwitcher.inAnimation.setAnimationListener(
                    object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) {
                            // do nothing
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            if (showOutgoingAnimation) {
                                postDelayed({
                                    if (binding.viewSwitcher.currentView === binding.llSecondary) {
                                        // Reloading slide_in through setInAnimation creates a new
                                        // Animation without the earlier listener, so that listener
                                        // does not fire again while the primary view slides back
                                        // in.
                                        binding.viewSwitcher.setInAnimation(
                                            context,
                                            R.anim.slide_in
                                        )
                                        binding.viewSwitcher.setOutAnimation(
                                            context,
                                            R.anim.slide_out
                                        )
                                        // Completion is tracked on the out-animation of the
                                        // secondary view, and only here are listeners sent
                                        // onAnimationEnd and new clicks accepted again.
                                        binding.viewSwitcher.outAnimation.setAnimationListener(
                                            object : Animation.AnimationListener {
                                                override fun onAnimationRepeat(
                                                    animation: Animation?
                                                ) {
                                                    // do nothing
                                                }

                                                override fun onAnimationEnd(
                                                    animation: Animation?
                                                ) {
                                                    clickListener?.onAnimationEnd()
                                                    isAnimationInProgress = false
                                                }

                                                override fun onAnimationStart(
                                                    animation: Animation?
                                                ) {
                                                    // do nothing
                                                }
                                            })

                                        binding.viewSwitcher.showPrevious()
                                    }
                                }, animationTime)
                            } else {
                                // Without the slide back, the content is dimmed and disabled and
                                // isAnimationInProgress is never reset, so later clicks are
                                // ignored and onAnimationEnd is never sent.
                                binding.root.alpha = 0.45f
                                binding.root.isEnabled = false
                            }
                            // Sent once the secondary view has slid in, in both branches; when the
                            // slide back is scheduled, this fires before that second delay starts.
                            clickListener?.onAnimationMiddle()
                        }

                        override fun onAnimationStart(animation: Animation?) {
                            // do nothing
                        }
                    })
                binding.viewSwitcher.setOutAnimation(context, R.anim.slide_out)
                binding.viewSwitcher.showNext()
            }
        }, animationTime)
    }

    /**
     * Callback order for one click: onAnimationStart at the click, onAnimationMiddle after the
     * secondary view appears, and onAnimationEnd after the primary view returns, which happens
     * only when showOutgoingAnimation is set.
     */
    interface AnimatedButtonClickListener {
        fun onAnimationStart()
        fun onAnimationMiddle()
        fun onAnimationEnd()
    }
}
