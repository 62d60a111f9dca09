package com.obnetro.sugar

import android.app.Application
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.obnetro.sugar.mediagallery.cell.MediaCellDisplayModel
import java.util.concurrent.Executors

/**
 * The picker's state, shared by its screens: the albums of the phone's pictures and videos, the
 * media of the album shown, and what the user picked, in the order picked.
 */
class ShergilViewModel(application: Application) : AndroidViewModel(application) {

    /** An album: its bucket (null for all media), name and how many media it holds. */
    data class Album(val bucketId: String?, val name: String, val count: Int)

    val albums = MutableLiveData<List<Album>>(emptyList())
    val album = MutableLiveData<Album?>()
    val media = MutableLiveData<List<MediaCellDisplayModel>>(emptyList())
    val selected = MutableLiveData<List<MediaCellDisplayModel>>(emptyList())
    private var all: List<MediaCellDisplayModel> = emptyList()
    /**
     * One thread, so reads of the media store run one after another and never overlap.
     */
    private val io = Executors.newSingleThreadExecutor()

    /** Reads the media store again, newest first; the album shown stays if it still exists. */
    fun load() {
        io.execute {
            // Pictures first, then videos; the sort below mixes them by date.
            val found = query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) + query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            // DATE_ADDED is in seconds, so newest first means the largest value first.
            all = found.sortedByDescending { it.dateAdded }
            // groupBy keeps first-seen order, so albums are listed by their newest item and take
            // that item's bucket name; e.g. 3 items in one bucket give Album(id, name, 3).
            val buckets = all.groupBy { it.bucketId }.map { (id, items) -> Album(id, items.first().bucketName ?: "", items.size) }
            // "All media" always comes first with the total count, so list is never empty and
            // first() below has an element.
            val list = listOf(Album(null, getApplication<Application>().getString(R.string.shergil_all_media), all.size)) + buckets
            albums.postValue(list)
            // The album shown is kept by bucket id; with none shown yet its null id matches "All
            // media".
            show(list.firstOrNull { it.bucketId == album.value?.bucketId } ?: list.first())
        }
    }

    private fun query(collection: Uri): List<MediaCellDisplayModel> {
        val columns = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATE_ADDED)
        // A null cursor counts as an empty collection.
        val cursor = getApplication<Application>().contentResolver.query(collection, columns, null, null, null) ?: return emptyList()
        return cursor.use {
            // Column indices follow the order of columns above: id, type, bucket id, bucket name,
            // date added.
            generateSequence { if (it.moveToNext()) it else null }.map { c ->
                val id = c.getLong(0)
                MediaCellDisplayModel(id, ContentUris.withAppendedId(collection, id), c.getString(1) ?: "", c.getString(2),
                    c.getString(3), c.getLong(4))
            }.toList()
        }
    }

    fun show(album: Album) {
        // postValue, so show() may be called from the io thread.
        this.album.postValue(album)
        // A null bucket means "All media", the whole list.
        media.postValue(if (album.bucketId == null) all else all.filter { it.bucketId == album.bucketId })
    }

    /**
     * Picks are matched by URI, not by object, so a reloaded item still shows as picked.
     */
    fun isSelected(model: MediaCellDisplayModel) = selected.value.orEmpty().any { it.uri == model.uri }

    fun toggle(model: MediaCellDisplayModel) {
        val now = selected.value.orEmpty()
        // setValue, so toggle() must run on the main thread; a second tap removes the pick.
        selected.value = if (isSelected(model)) now.filter { it.uri != model.uri } else now + model
    }

    /** A picture just taken: it is picked, and shows once the media store is read again. */
    fun addCaptured(model: MediaCellDisplayModel) {
        // The new picture is picked at once, before the reload lists it in the gallery.
        selected.value = selected.value.orEmpty() + model
        load()
    }

    override fun onCleared() {
        // Queued reads still run, but no new work is taken.
        io.shutdown()
    }
}
