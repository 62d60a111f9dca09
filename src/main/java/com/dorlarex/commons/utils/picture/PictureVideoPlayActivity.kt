package com.dorlarex.commons.utils.picture

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.dorlarex.commons.BaseApplication
import com.dorlarex.commons.BuildConfig

/**
 * Plays one inspection video full screen. The "videoPath" extra is a file path of the backend
 * (without its leading "/"), fetched from the backend with the stored file token the way the
 * pictures are; a full http(s) address is played as it is.
 */
class PictureVideoPlayActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = VideoView(this)
        setContentView(FrameLayout(this).apply {
            // Full width, height from the content, centred, so the video keeps its proportions.
            addView(videoView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            ))
        })
        val path = intent.getStringExtra("videoPath").orEmpty()
        // Also matches https. Otherwise the backend path goes after API_HOST with the tokenBak
        // value as jwtToken; a missing extra leaves only the host.
        val url = if (path.startsWith("http")) path
        else BuildConfig.API_HOST + path + "&jwtToken=" + BaseApplication.getInstance().preferences.tokenBak().get()
        videoView.setMediaController(MediaController(this).also { it.setAnchorView(videoView) })
        videoView.setVideoURI(Uri.parse(url))
        // Closes the page when playback ends.
        videoView.setOnCompletionListener { finish() }
        videoView.start()
    }
}
