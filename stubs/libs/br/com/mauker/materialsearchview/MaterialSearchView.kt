// Stand-in for MaterialSearchView (br.com.mauker.materialsearchview:materialsearchview): a search
// bar laid over the screen: an edit field with back and clear buttons above a list of suggestions
// that the typed text filters. Submitting or typing calls the query listener, tapping a
// suggestion the item click listener; opening and closing call the search view listener. Its
// views are built in code.
package br.com.mauker.materialsearchview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ListView
import androidx.core.widget.doAfterTextChanged

class MaterialSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnQueryTextListener {
        fun onQueryTextSubmit(query: String): Boolean
        fun onQueryTextChange(newText: String): Boolean
    }

    interface SearchViewListener {
        fun onSearchViewOpened()
        fun onSearchViewClosed()
    }

    private val suggestions = ArrayList<String>()
    private val shown = ArrayList<String>()
    private val listAdapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, shown)
    private val input = EditText(context)
    private val list = ListView(context)
    private var queryListener: OnQueryTextListener? = null
    private var searchViewListener: SearchViewListener? = null
    private var open = false

    init {
        visibility = View.GONE
        setBackgroundColor(Color.BLACK)
        background.alpha = 0
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setBackgroundColor(Color.WHITE) }
        val bar = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL; gravity = Gravity.CENTER_VERTICAL }
        val back = ImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_revert)
            setBackgroundColor(Color.TRANSPARENT)
            setOnClickListener { closeSearch() }
        }
        val clear = ImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setBackgroundColor(Color.TRANSPARENT)
            setOnClickListener { input.setText("") }
        }
        input.setSingleLine()
        input.imeOptions = EditorInfo.IME_ACTION_SEARCH
        input.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                submit()
                true
            } else false
        }
        input.doAfterTextChanged {
            val text = it?.toString().orEmpty()
            filter(text)
            queryListener?.onQueryTextChange(text)
        }
        bar.addView(back)
        bar.addView(input, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(clear)
        column.addView(bar)
        list.adapter = listAdapter
        column.addView(list, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
        setOnClickListener { closeSearch() }
    }

    fun isOpen(): Boolean = open

    /**
     * Shows and hides at once, with no animation; the library animates opening and closing.
     */
    fun openSearch() {
        if (open) return
        open = true
        input.setText("")
        visibility = View.VISIBLE
        input.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
        searchViewListener?.onSearchViewOpened()
    }

    fun closeSearch() {
        if (!open) return
        open = false
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(windowToken, 0)
        input.clearFocus()
        visibility = View.GONE
        searchViewListener?.onSearchViewClosed()
    }

    fun setOnQueryTextListener(listener: OnQueryTextListener?) {
        queryListener = listener
    }

    fun setSearchViewListener(listener: SearchViewListener?) {
        searchViewListener = listener
    }

    /** Called with the index of the tapped suggestion among those shown. */
    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        list.onItemClickListener = listener
    }

    fun getSuggestionAtPosition(position: Int): String = shown[position]

    /**
     * Suggestions live only in this list and go with the view; the library keeps them in a
     * database that outlives it.
     */
    fun addSuggestions(items: List<String>) {
        suggestions.addAll(items)
        filter(input.text.toString())
    }

    /** Removes every suggestion. */
    fun clearAll() {
        suggestions.clear()
        filter(input.text.toString())
    }

    /** Dims what lies under the open search view: alpha 0 (clear) to 1 (black). */
    fun adjustTintAlpha(alpha: Float) {
        background.alpha = (alpha.coerceIn(0f, 1f) * 255).toInt()
    }

    private fun submit() {
        val query = input.text.toString()
        if (queryListener?.onQueryTextSubmit(query) != true) closeSearch()
    }

    private fun filter(text: String) {
        shown.clear()
        shown.addAll(suggestions.filter { it.contains(text, ignoreCase = true) })
        listAdapter.notifyDataSetChanged()
    }
}
