package com.zenmevia.underarmour.network

import okio.FileSystem
import okio.Path.Companion.toPath

/**
 * The image cache's files: one folder "images" under the app's files, a file per image (a
 * raster image once per size it was asked for, an SVG once by its name).
 */
class ImageApi(private val fileSystem: FileSystem, private val filesDir: String) {

    fun getCacheFolder(): String {
        val folder = "$filesDir/images".toPath()
        if (!fileSystem.exists(folder))
            fileSystem.createDirectories(folder)
        return folder.toString()
    }

    fun getCachedFile(fileName: String): String = getCacheFolder() + "/" + fileName

    /** The last segment of the path ("/a/b/logo.svg" -> "logo.svg"). */
    fun getFileNameFromPath(path: String): String = path.substringBefore('?').substringAfterLast('/')

    /** "/a/b/shirt.jpg" at 400 x 600 -> "shirt_400x600.jpg". */
    fun getFileNameFromPathAndSize(path: String, width: Int, height: Int): String {
        val name = getFileNameFromPath(path)
        val dot = name.lastIndexOf('.')
        return if (dot < 0) "${name}_${width}x$height" else name.substring(0, dot) + "_${width}x$height" + name.substring(dot)
    }

    /** A cached file counts only when it has content. */
    fun isCachedImageExists(fileName: String): Boolean {
        val metadata = fileSystem.metadataOrNull(getCachedFile(fileName).toPath()) ?: return false
        return metadata.isRegularFile && (metadata.size ?: 0L) > 0L
    }
}
