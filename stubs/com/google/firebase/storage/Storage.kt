// Stand-in for Firebase Storage (not served here): uploads are copied into a local folder.
package com.google.firebase.storage

import android.content.Context
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File

class FirebaseStorage private constructor() {
    val reference get() = StorageReference("")

    companion object {
        private val instance = FirebaseStorage()
        @JvmStatic fun getInstance() = instance
    }
}

class StorageReference internal constructor(private val path: String) {
    private val file get() = File(System.getProperty("fiftywishes.firebase.storage", "firebase-storage"), path)

    /** The stored copy's file uri. */
    val downloadUrl: Uri get() = Uri.fromFile(file)

    fun child(pathString: String) = StorageReference(if (path.isEmpty()) pathString else "$path/$pathString")

    // Copies inline; the task's listeners still run on the main thread.
    fun putFile(uri: Uri): Task<UploadTask.TaskSnapshot> = try {
        file.parentFile!!.mkdirs()
        (if (uri.scheme == "file") File(uri.path!!).inputStream() else (Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context).contentResolver.openInputStream(uri)!!)
            .use { i -> file.outputStream().use { i.copyTo(it) } }
        // The task is already complete on return, unlike Firebase, whose putFile returns an
        // UploadTask that runs asynchronously.
        Tasks.forResult(UploadTask.TaskSnapshot(StorageMetadata(this)))
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}

class StorageMetadata internal constructor(val reference: StorageReference?)

class UploadTask private constructor() {
    class TaskSnapshot internal constructor(val metadata: StorageMetadata?)
}
