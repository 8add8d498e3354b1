/*
 * Caches ad codes in a local SQLite database with a single four-column text table. tambah inserts
 * a row, ambil returns every row flattened into one list, and deleteall empties the table, so
 * clearing before adding keeps exactly one row.
 */
package com.elnetro.jisooblackpinkwallpaperkpop.barger;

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
        // Any version change drops the table, so cached codes are lost and must be fetched again.
        db.execSQL("DROP TABLE IF EXISTS kodeiklan");
        onCreate(db);
    }

    public void tambah(String idapk,String banner,String intersitial,String startappid) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("idapk", idapk);
        values.put("banner", banner);
        values.put("intersitial", intersitial);
        values.put("startappid", startappid);
        db.insert("kodeiklan", null, values);
        db.close();
    }

    public ArrayList<String> ambil(){
        ArrayList<String> hasil=new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM kodeiklan";
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Each row adds four strings in column order idapk, banner, intersitial, startappid, so
        // the first row's banner is index 1 and its StartApp id index 3; an empty table yields an
        // empty list.
        if (cursor.moveToFirst()) {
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

    public void deleteall(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from kodeiklan");
        db.close();
    }


}
