// Stand-in for the system's TV provider (authority android.media.tv) that a TV has in place before any app
// starts: keeps channels and preview programs in memory (insert, query, delete). For runs and tests only.
package stubs

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.media.tv.TvContract
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowContentResolver

class TvProviderStub : ContentProvider() {
    /** Rows by table ("channel", "preview_program"), each row with its _id. */
    val tables = mutableMapOf<String, MutableList<ContentValues>>()
    private var nextId = 1L

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values).apply { put("_id", nextId++) }
        tables.getOrPut(uri.pathSegments[0]) { mutableListOf() }.add(row)
        return ContentUris.withAppendedId(uri, row.getAsLong("_id"))
    }

    /**
     * Ignores projection, selection and sort, unlike the system's TV provider, which applies them.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val rows = rows(uri)
        val columns = rows.flatMap { it.keySet() }.distinct().ifEmpty { listOf("_id") }
        return MatrixCursor(columns.toTypedArray()).apply { rows.forEach { row -> addRow(columns.map { row.get(it) }) } }
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        val rows = rows(uri)
        tables[uri.pathSegments[0]]?.removeAll(rows)
        return rows.size
    }

    /**
     * Changes nothing and returns 0, unlike the system's TV provider, which updates matching rows.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    override fun getType(uri: Uri): String? = null

    private fun rows(uri: Uri): List<ContentValues> {
        val rows = tables[uri.pathSegments[0]].orEmpty()
        return if (uri.pathSegments.size > 1) rows.filter { it.getAsLong("_id") == ContentUris.parseId(uri) } else rows.toList()
    }

    /** Puts a fresh provider in place before the application is created, as the system's is on a TV. */
    class Installer : TestEnvironmentLifecyclePlugin {
        override fun onSetupApplicationState() {
            current = TvProviderStub()
            ShadowContentResolver.registerProviderInternal(TvContract.AUTHORITY, current)
        }
    }

    companion object {
        lateinit var current: TvProviderStub
    }
}
