/*
 * Shows a pair of bubble buttons inside a container view. While the buy button is gone, it centres
 * the save bubble and reveals it. Otherwise it hides the container and then slides the save and
 * buy bubbles apart from the centre. Delays run on java.util.Timer threads, and each step is
 * handed to the Android main thread through an RxJava Single, with errors only printed.
 */
package de.eldemex.wohinduwillst.feature.ticketing.animations

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.view.View
import de.eldemex.wohinduwillst.R
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import java.util.Timer
import java.util.TimerTask

object DoubleButtonAnimation {
    fun showDoubleButtons(doubleButtons: View) {
        // A gone buy button marks the single-button state, so only the save bubble is centred and
        // shown.
        if (doubleButtons.findViewById<View>(R.id.bubble_btn_buy).getVisibility() == View.GONE) {
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    Single.fromCallable {
                        val view: View = doubleButtons.findViewById(R.id.bubble_save)
                        // Centre x: with a 400 px container and a 100 px bubble, x becomes 150.
                        view.setX(doubleButtons.getWidth().toFloat() / 2 - view.getWidth().toFloat() / 2)
                        doubleButtons.setVisibility(View.VISIBLE)
                        view.setVisibility(View.VISIBLE)
                    }
                            .subscribeOn(AndroidSchedulers.mainThread()).doOnError(Action1 { throwable: Throwable? -> throwable!!.printStackTrace() })
                            .subscribe()
                }
            }, 1)
        } else {
            // INVISIBLE rather than GONE keeps the container in the layout while it waits for the
            // delayed animation.
            doubleButtons.setVisibility(View.INVISIBLE)
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    Single.fromCallable { animate(doubleButtons) }
                            .subscribeOn(AndroidSchedulers.mainThread()).doOnError(Action1 { throwable: Throwable? -> throwable!!.printStackTrace() })
                            .subscribe()
                }
            }, 50)
        }
    }

    fun animate(doubleButtons: View) {
        val button: View = doubleButtons.findViewById(R.id.bubble_save)
        val buyButton: View = doubleButtons.findViewById(R.id.bubble_btn_buy)
        // Both buttons start from the centred position. With a 400 px container and a 100 px save
        // bubble, diff is 150; the save bubble moves to 250 and a 100 px buy button moves to 50.
        val diff = doubleButtons.getWidth().toFloat() / 2 - button.getWidth().toFloat() / 2
        val buttonAnimation: ValueAnimator = ObjectAnimator.ofFloat(diff, diff + button.getWidth().toFloat() * 1.0f)
        buttonAnimation.addUpdateListener(object : AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // On the first frame the container is made visible again and the button snaps to
                // its start, undoing the INVISIBLE set before the delay.
                if (animation.getCurrentPlayTime() == 0L && animation.isStarted()) {
                    doubleButtons.setVisibility(View.VISIBLE)
                    button.setX(diff)
                }
                button.setX((animation.getAnimatedValue()) as Float)
            }
        })
        buttonAnimation.setDuration(300)
        val buyButtonAnimation: ValueAnimator = ObjectAnimator.ofFloat(diff, diff - buyButton.getWidth().toFloat() * 1.0f)
        buyButtonAnimation.addUpdateListener(object : AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                if (animation.getCurrentPlayTime() == 0L && animation.isStarted()) {
                    doubleButtons.setVisibility(View.VISIBLE)
                    buyButton.setX(diff)
                }
                buyButton.setX((animation.getAnimatedValue()) as Float)
            }
        })
        buyButtonAnimation.setDuration(300)
        val set = AnimatorSet()
        set.playTogether(buyButtonAnimation, buttonAnimation)
        set.start()
    }
}
