/*
 * Switches each MediaPlayer it is set on to looping once it is prepared.
 */
package app.purchase

import android.media.MediaPlayer

object LoopingPreparedListener : MediaPlayer.OnPreparedListener {

    override fun onPrepared(player: MediaPlayer) {
        player.isLooping = true
    }
}
