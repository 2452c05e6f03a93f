// Stand-in for the LanSoSdk video editor (com.lansosdk.videoeditor.VideoEditor): the editor is native
// (FFmpeg); the app only creates one, so the stand-in is an editor with no operations.
package com.lansosdk.videoeditor;

public class VideoEditor {
}
