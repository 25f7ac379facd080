// Stand-in plumbing shared by the Firebase stand-ins (not a Firebase API): a gms Task that forwards
// what the app calls to another Task, the base of the SDK's own Task subclasses (LoadBundleTask, UploadTask,
// FileDownloadTask). Listener methods return this task, as the SDK's subclasses do.
package com.google.firebase

import android.app.Activity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

abstract class ForwardingTask<T> internal constructor(private val task: Task<T>) : Task<T>() {
    override fun isComplete() = task.isComplete
    override fun isSuccessful() = task.isSuccessful
    override fun isCanceled() = task.isCanceled
    override fun getResult(): T = task.result
    override fun <X : Throwable> getResult(exceptionType: Class<X>): T = task.getResult(exceptionType)
    override fun getException(): Exception? = task.exception

    override fun addOnSuccessListener(l: OnSuccessListener<in T>): Task<T> = apply { task.addOnSuccessListener(l) }
    override fun addOnSuccessListener(a: Activity, l: OnSuccessListener<in T>): Task<T> = apply { task.addOnSuccessListener(a, l) }
    override fun addOnSuccessListener(e: Executor, l: OnSuccessListener<in T>): Task<T> = apply { task.addOnSuccessListener(e, l) }
    override fun addOnFailureListener(l: OnFailureListener): Task<T> = apply { task.addOnFailureListener(l) }
    override fun addOnFailureListener(a: Activity, l: OnFailureListener): Task<T> = apply { task.addOnFailureListener(a, l) }
    override fun addOnFailureListener(e: Executor, l: OnFailureListener): Task<T> = apply { task.addOnFailureListener(e, l) }
    override fun addOnCompleteListener(e: Executor, l: OnCompleteListener<T>): Task<T> = apply { task.addOnCompleteListener(e) { l.onComplete(this) } }

    override fun <R> continueWithTask(c: Continuation<T, Task<R>>): Task<R> = task.continueWithTask { c.then(this) }
}
