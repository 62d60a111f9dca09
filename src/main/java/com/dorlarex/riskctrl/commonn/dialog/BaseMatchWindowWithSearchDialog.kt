/*
 * Base class for a full-screen dialog fragment. It places a subclass layout under a title bar that
 * has a back button and a search action, and lets a coroutine show the dialog and suspend until a
 * result of type T arrives. showAndResult shows the dialog and waits for onAttach's signal. It
 * then receives the result from a channel held in a ViewModel keyed by the fragment tag.
 * onViewCreated wires up the title bar and search view, observes the model's re-login, info and
 * loading LiveData, and only then calls initView.
 */
package com.dorlarex.riskctrl.commonn.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import br.com.mauker.materialsearchview.MaterialSearchView
import com.dorlarex.riskcontrol.ui.login.ReLoginDialog
import com.dorlarex.riskcontrol.util.system.showDialog
import com.dorlarex.riskctrl.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

abstract class BaseMatchWindowWithSearchDialog<T, VM : BaseViewModel> : DialogFragment() {
    private lateinit var loading: ProcessDialog
    /**
     * Rendezvous channel, so the send in onAttach suspends until showAndResult receives it.
     */
    private val onAttachEventChannel = Channel<Unit>()


    abstract fun getRightAction(): ((String) -> Unit)?
    open val leftAction: (() -> Unit)? = null
    open val onDismissListener: (() -> Unit)? = null


    protected abstract fun layoutId(): Int
    protected abstract fun initView(view: View, savedInstanceState: Bundle?)
    protected abstract fun title(): String

    /**
     * The result channel lives in a ViewModel in this fragment's own store, so it survives with
     * that store rather than with the fragment instance.
     */
    class InternalViewModel<T> : ViewModel() {
        val channel = Channel<T>()
    }

    val channelViewModel: InternalViewModel<T> by lazy {
        provideViewModel()
    }

    protected val model: VM by lazy {
        attachVM()
    }

    protected open val viewModelProvider: ViewModelProvider by lazy {
        ViewModelProvider(this)
    }

    @Suppress("UNCHECKED_CAST")
    private fun provideViewModel(): InternalViewModel<T> {
        // The key is the fragment tag, or the class simple name when the tag is null, so each tag
        // gets its own channel.
        return (viewModelProvider.get(
            (tag ?: this::class.java.simpleName),
            InternalViewModel::class.java
        )) as InternalViewModel<T>
    }

    protected abstract fun historysTag(): String

    protected abstract fun attachVM(): VM


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The result is discarded; the call only creates the ViewModel as soon as the fragment is
        // attached.
        provideViewModel()
        lifecycleScope.launch { onAttachEventChannel.send(Unit) }
    }

    inner class FullDialog(context: Context) :
        AppCompatDialog(context, R.style.AppTheme) {
        init {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.run {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
        }

        override fun onBackPressed() {
            // Back first closes an open search and only dismisses the dialog when search is
            // closed.
            if (ui_search_view.isOpen()) {
                ui_search_view.closeSearch()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_match_window_with_search_layout, container, false)
        // A throwaway LinearLayout is passed as the parent without attaching, so the inflated root
        // gets non-null layoutParams that the next two lines can set to MATCH_PARENT.
        val v = inflater.inflate(layoutId(), LinearLayout(requireContext()), false)
        v.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        v.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.findViewById<FrameLayout>(R.id.container)
            .addView(v)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTitleActionBar()
        // Observers use the fragment itself as the lifecycle owner, not the view lifecycle.
        model.reLoginLiveData.observe(this) {
            showDialog(ReLoginDialog())
        }
        model.infoShowLiveData.observe(this) {
            InfoDialog.newInstance(it).show(childFragmentManager, "Inner_InfoDialog")
        }
        // The loading dialog is created before loadingLiveData is observed, because the observer
        // may run at once with the current value and would otherwise touch an uninitialized
        // lateinit.
        loading = ProcessDialog(requireContext())
        model.loadingLiveData.observe(this) {
            if (it) {
                loading.show()
            } else {
                loading.close()
            }
        }

        // Runs last, so subclasses see the title bar, search view and observers already in place.
        initView(view, savedInstanceState)
    }

    fun rightActionVisible(isShow: Boolean){
        requireView().findViewById<View>(R.id.right_action).apply{
            visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    private fun setUpTitleActionBar() {
        requireView().findViewById<TextView>(R.id.screenTitle).apply {
            text = title()
        }

        // When leftAction is set it replaces the default dismiss entirely.
        requireView().findViewById<View>(R.id.back_iv).setOnClickListener {
            leftAction?.let {
                it()
            } ?: let {
                dismiss()
            }
        }

        // ui_search_view is only assigned a few lines below, but this listener reads it only on a
        // click, after the assignment.
        requireView().findViewById<ImageView>(R.id.right_action).setOnClickListener {
            ui_search_view.openSearch()
        }

        ui_search_view = requireView().findViewById<MaterialSearchView>(R.id.search_view)
        ui_search_view.setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // The typed query goes to the right action; returning false leaves the search
                // view's default submit handling in place.
                getRightAction()?.invoke(query)
                lifecycleScope.launch {
                }
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })

        // A suggestion click sends the suggestion text through the same right action, then closes
        // the search.
        ui_search_view.setOnItemClickListener { adapterView, view, i, l ->
            val content = ui_search_view.getSuggestionAtPosition(i)
            getRightAction()?.invoke(content)
            ui_search_view.closeSearch()
        }
        ui_search_view.adjustTintAlpha(0.8f)
        ui_search_view.setSearchViewListener(object : MaterialSearchView.SearchViewListener {
            override fun onSearchViewOpened() {
                // Each opening clears the suggestions and adds an empty list.
                lifecycleScope.launch {
                    ui_search_view.clearAll()
                    ui_search_view.addSuggestions(listOf())
                }
            }

            override fun onSearchViewClosed() {

            }
        })
    }

    protected fun openSearchView(){
        // Posting defers opening to the view's message queue, so it runs after the current layout
        // pass.
        ui_search_view.post {
            ui_search_view.openSearch()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = FullDialog(requireContext())
        dialog.setOnDismissListener {
            onDismissListener?.invoke()
        }

        return dialog
    }

    /**
     * Set in setUpTitleActionBar; any use before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ui_search_view: MaterialSearchView

    // Waits until the dialog is attached before reading the result.
    suspend fun showAndResult(fragmentManager: FragmentManager, tag: String? = null): T {
        // super.show is used because the override below throws after showing.
        super.show(fragmentManager, tag)
        // The order is show, then wait for attach, then receive the result. A coroutine that is
        // cancelled here leaves the onAttach sender suspended.
        onAttachEventChannel.receive()
        return channelViewModel.channel.receive()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // A direct show still displays the dialog, then throws, so callers have to use
        // showAndResult.
        throw Exception("不可调用此方法")
    }

    /**
     * Receives the next value on the same channel without showing anything, for example a second
     * result from a dialog that is already open.
     */
    suspend fun result(): T {
        return channelViewModel.channel.receive()
    }

}
