/*
 * A Fragment base that wraps each subclass layout in a shared base_screen frame holding a title
 * and a cover view. onCreateView inflates the frame, then inflates getLayoutId() into its
 * container, and onViewCreated sets the title from tit before calling onInitView. firstInit is
 * true from view creation until the next onResume. isEnableContent dims the content and shows the
 * cover, or restores both.
 */
package com.dorlarex.riskctrl.extension

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorlarex.riskctrl.R

abstract class BaseScreen(val tit: String) : Fragment() {

    protected var firstInit = false

    /**
     * The setter uses requireView(), so it may only be assigned while the fragment has a view.
     */
    var isEnableContent = true
        set(value) {
            field = value
            if (value) {
                requireView().findViewById<View>(R.id.cover).visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.container).alpha = 1f
            } else {
                requireView().findViewById<View>(R.id.container).alpha = 0.3f
                requireView().findViewById<View>(R.id.cover).visibility =
                    View.VISIBLE
                // setOnClickListener, even with null, makes the cover clickable, so the visible
                // cover consumes taps meant for the dimmed content beneath it.
                requireView().findViewById<View>(R.id.cover).setOnClickListener(null)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        firstInit = true
        val view = inflater.inflate(R.layout.base_screen, container, false)
        val v = inflater.inflate(getLayoutId(), container, false)
        // Forcing both dimensions to MATCH_PARENT makes the subclass layout fill the container
        // whatever its root declares.
        v.layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
        v.layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
        view.findViewById<FrameLayout>(R.id.container).addView(v)
        return view
    }

    abstract fun getLayoutId(): Int;

    override fun onResume() {
        super.onResume()
        // Clearing the flag here lets subclasses tell the first resume after view creation from
        // later ones.
        firstInit = false
    }

    abstract fun onInitView(view: View)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set before onInitView so that subclass setup already sees it.
        requireView().findViewById<TextView>(R.id.screenTitle).text = tit
        onInitView(view)
    }
}
