/*
 * Caches ad codes in the SQLite database dbiklan, table kodeiklan, which has four text columns.
 * tambah inserts one row, ambil returns every row flattened, and deleteall empties the table.
 * Callers delete before they insert, which keeps a single row, so ambil's indices 1 to 3 are
 * banner, interstitial and StartApp id.
 */
package com.elnetro.ireneredvelvetwallpaperkpop.barger;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class kodeDB extends SQLiteOpenHelper {
    public kodeDB(Context context) {
        super(context, "dbiklan", null, 1);

    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE kodeiklan(idapk TEXT,banner TEXT,intersitial TEXT,startappid TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, losing the cached codes, and then recreates it.
        db.execSQL("DROP TABLE IF EXISTS " + "kodeiklan");
        onCreate(db);
    }
    public void tambah(String idapk, String banner,String intersitial,String startappid) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("idapk", idapk);
        values.put("banner", banner);
        values.put("intersitial", intersitial);
        values.put("startappid", startappid);
        db.insert("kodeiklan", null, values);
        // Each method opens and closes its own connection.
        db.close();
    }

    public ArrayList<String> ambil(){
        ArrayList<String> hasil = new ArrayList<String>();

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM kodeiklan";

        Cursor cursor = db.rawQuery(query, null);
        // An empty table gives an empty list. Each row adds four entries in column order, so a
        // second row would start at index 4.
        if (cursor.moveToFirst() ) {
            do {
                hasil.add(cursor.getString(0));
                hasil.add(cursor.getString(1));
                hasil.add(cursor.getString(2));
                hasil.add(cursor.getString(3));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return hasil;
    }
    public void deleteall() {
        SQLiteDatabase database = this.getWritableDatabase();
        database.execSQL("delete from kodeiklan");
        database.close();
    }

}
