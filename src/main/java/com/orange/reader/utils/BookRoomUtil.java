/*
 * Answers book-ranking queries from a read-only SQLite database shipped as an asset. loadDB must
 * run first: it copies the asset into app storage when the file is missing or its MD5 differs,
 * opens it read-only and reads the data version. Categories, word counts and sexes are bitmasks,
 * where id n stands for bit 1 << n and each book stores the OR of its bits. queryCatagorysByRank
 * derives and caches category names per sex, and queryBookSourceByRank maps a rank name to a sex,
 * finish filter and sort column, then pages through matching books.
 */
package com.orange.reader.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.orange.reader.bean.SearchBookBean;
import com.pn.pncommonlib.PNUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BookRoomUtil {

    /**
     * FINISH adds the condition finish = 1 and C adds finish = 0; ALL and INVALID add no
     * condition.
     */
    public enum FINISH_TYPE {
        FINISH_TYPE_INVALID,
        FINISH_TYPE_ALL,
        FINISH_TYPE_FINISH,
        FINISH_TYPE_C,
    }

    /**
     * INVALID and POPULARITY both map to the popularity column, and every other value maps to a
     * column named by its own lowercase suffix.
     */
    enum SORT_BY {
        SORTBY_INVALID,

        SORTBY_POPULARITY,
        SORTBY_COLLECT,
        SORTBY_NUMBERS,

        SORTBY_RECOMMEND,
        SORTBY_MTICKET,
        SORTBY_SELLER,
        SORTBY_READIDX,
        SORTBY_FANS,
        SORTBY_GIFT,
    }

    /**
     * The result is spliced unquoted into SQL, both as a selected column and as the order-by
     * column, so it has to name a column of books. Any type without its own branch, null included,
     * falls back to popularity.
     */
    public static String getRankNameBySortType(SORT_BY type) {
        if (type == SORT_BY.SORTBY_COLLECT) {
            return "collect";
        } else if (type == SORT_BY.SORTBY_NUMBERS) {
            return "numbers";
        } else if (type == SORT_BY.SORTBY_RECOMMEND) {
            return "recommend";
        } else if (type == SORT_BY.SORTBY_MTICKET) {
            return "mticket";
        } else if (type == SORT_BY.SORTBY_SELLER) {
            return "seller";
        } else if (type == SORT_BY.SORTBY_READIDX) {
            return "readidx";
        } else if (type == SORT_BY.SORTBY_FANS) {
            return "fans";
        } else if (type == SORT_BY.SORTBY_GIFT) {
            return "gift";
        }

        return "popularity";
    }

    /**
     * Holder idiom: the JVM creates the instance only when getInstance first touches this class,
     * and class initialisation runs once.
     */
    private static class BookRoomUtilClassInstance {
        private static BookRoomUtil instance = new BookRoomUtil();
    }

    public static BookRoomUtil getInstance() {
        return BookRoomUtilClassInstance.instance;
    }

    public final static String ORANGE_RECOMMEND  =   "推荐榜";
    public final static String ORANGE_FMALE      =   "女生榜";
    public final static String ORANGE_MTICK      =   "月票榜";
    public final static String ORANGE_FINISH     =   "完结榜";

    public final static String SEX_MALE         =   "男生";
    public final static String SEX_FEMALE       =   "女生";

    public final static String ALL          =   "全部";

    public static String BOOKROOM_DB_ASSET_NAME     =   "bookroom.db";

    /**
     * Stays null until loadDB opens the file. The query methods use it without a null check, so
     * loadDB has to be called first.
     */
    private SQLiteDatabase m_db = null;

    /**
     * Value read from dataver; queryBookSource returns an empty list when it is 0 or less. It
     * stays 1 if dataver has no row.
     */
    private int m_nVer = 1;

    private BookRoomUtil() {

    }

    /**
     * Returns false when the asset copy fails or the version query throws. In the second case m_db
     * is already open and stays assigned.
     */
    public boolean loadDB(Context ctx) {
        String dbPath = ctx.getFilesDir().getPath() + "/bookroom.db";
        File file = new File(dbPath);
        if (!file.exists()) {
            if (!PNUtils.copyFileFromAsset(ctx, BOOKROOM_DB_ASSET_NAME, dbPath)) {
                return false;
            }
        } else {
            // An existing copy is kept only when both hashes are non-empty and equal. Any other
            // case, including a hash that could not be read, replaces the file with the asset.
            String strMD5Inner = PNUtils.getFileHexMD5(dbPath);
            String strMD5Asset = PNUtils.getAssetFileHexMD5(ctx, BOOKROOM_DB_ASSET_NAME);
            if (TextUtils.isEmpty(strMD5Inner)
                    || TextUtils.isEmpty(strMD5Asset)
                    || !strMD5Inner.equals(strMD5Asset)) {
                // must reset file;
                file.delete();

                if (!PNUtils.copyFileFromAsset(ctx, BOOKROOM_DB_ASSET_NAME, dbPath)) {
                    return false;
                }
            }
        }

        m_db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = null;
        try {
            cursor = m_db.rawQuery("select vercode from dataver", null);
            if (cursor.moveToNext()) {
                m_nVer = cursor.getInt(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return true;
    }

    /**
     * Category lists keyed by sex bit: 1 or 2, or 0 for an unrecognised rank name. Entries are
     * added by queryCatagorysByRank and never removed.
     */
    public HashMap<Integer, ArrayList<String>> m_cabysex               =   new HashMap<>();

    public ArrayList<String> getRankTypes() {
        ArrayList<String> rets = new ArrayList<>();

        rets.add(ORANGE_MTICK);
        rets.add(ORANGE_RECOMMEND);
        rets.add(ORANGE_FINISH);
        rets.add(ORANGE_FMALE);

        return rets;
    }

    /**
     * rankName must be non-null because equals is called on it.
     */
    public ArrayList<String> queryCatagorysByRank(String rankName) {
        // An unrecognised rank leaves nSex at 0, and sex&0=0 is true for every book, so its list
        // covers categories from all books.
        int nSex = 0;

        if (rankName.equals(BookRoomUtil.ORANGE_MTICK)
                || rankName.equals(BookRoomUtil.ORANGE_RECOMMEND)
                || rankName.equals(BookRoomUtil.ORANGE_FINISH)) {
            nSex = 1;
        } else if (rankName.equals(BookRoomUtil.ORANGE_FMALE)) {
            nSex = 2;
        }

        // Only a non-empty cached list is returned; an empty one would fall through and be
        // rebuilt.
        if (m_cabysex.containsKey(nSex)) {
            ArrayList<String> rets = m_cabysex.get(nSex);
            if (rets != null && rets.size() > 0) {
                return m_cabysex.get(nSex);
            }
        }

        HashMap<Integer, String> categorys = new HashMap<>();
        String strSql = String.format(Locale.CHINA, "select name, id from ca;");
        Cursor cursor = null;
        try {
            cursor = m_db.rawQuery(strSql, null);
            while (cursor.moveToNext()) {
                String strName = cursor.getString(cursor.getColumnIndex("name"));
                // The key is the category's bit, so id 3 becomes 8. Java masks int shift counts to
                // five bits, so id 32 gives 1, the same key as id 0.
                int nMask = (1 << cursor.getInt(cursor.getColumnIndex("id")));
                categorys.put(nMask, strName);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // ORs the ca masks of all books of this sex, giving the set of categories that have at
        // least one book. Example: masks 0b0110 and 0b1000 combine to 0b1110.
        int nCAMask = 0;
        strSql = String.format(Locale.CHINA, "select ca from books where sex&%d=%d;", nSex, nSex);

        try {
            cursor = m_db.rawQuery(strSql, null);
            while (cursor.moveToNext()) {
                nCAMask |= cursor.getInt(0);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        ArrayList<String> rets = new ArrayList<>();
        // The order of names follows HashMap iteration, not id or name order.
        Iterator<HashMap.Entry<Integer, String>> iterator = categorys.entrySet().iterator();

        while(iterator.hasNext()){
            HashMap.Entry<Integer, String> item = iterator.next();
            int nKey = item.getKey();
            String strValue = item.getValue();

            if ((nCAMask & nKey) == nKey) {
                rets.add(strValue);
            }
        }

        // ALL always goes first, so a built list is never empty.
        rets.add(0, BookRoomUtil.ALL);

        // The cached list is the same object that is returned, so a caller that modifies it also
        // modifies the cache.
        m_cabysex.put(nSex, rets);
        return rets;
    }

    /**
     * Each rank fixes sex, finish filter and sort. Word count and response count are passed empty,
     * so no word-count filter applies. An unknown name gives an empty list.
     */
    public ArrayList<SearchBookBean> queryBookSourceByRank(String rankName, String strCA, int offset, int nLimit) {
        if (rankName.equals(BookRoomUtil.ORANGE_MTICK)) {
            return queryBookSource(BookRoomUtil.SEX_MALE, strCA, "", FINISH_TYPE.FINISH_TYPE_ALL, "", SORT_BY.SORTBY_MTICKET, offset, nLimit);
        } else if (rankName.equals(BookRoomUtil.ORANGE_RECOMMEND)) {
            return queryBookSource(BookRoomUtil.SEX_MALE, strCA, "", FINISH_TYPE.FINISH_TYPE_ALL, "", SORT_BY.SORTBY_RECOMMEND, offset, nLimit);
        } else if (rankName.equals(BookRoomUtil.ORANGE_FINISH)) {
            return queryBookSource(BookRoomUtil.SEX_MALE, strCA, "", FINISH_TYPE.FINISH_TYPE_FINISH, "", SORT_BY.SORTBY_POPULARITY, offset, nLimit);
        } else if (rankName.equals(BookRoomUtil.ORANGE_FMALE)) {
            return queryBookSource(BookRoomUtil.SEX_FEMALE, strCA, "", FINISH_TYPE.FINISH_TYPE_ALL, "", SORT_BY.SORTBY_POPULARITY, offset, nLimit);
        }

        return new ArrayList<>();
    }

    /**
     * Builds one SQL query from bitmask filters and returns at most nLimit books after skipping
     * offset rows, in descending order of the sort column. An error in the books query keeps the
     * books read so far; other errors, such as a null strSex, end in the silent outer catch and
     * return what has been collected.
     */
    private ArrayList<SearchBookBean> queryBookSource(String strSex, String strCA, String strWordCount, FINISH_TYPE finish, String aResponseCnt,
                                                      SORT_BY sort, int offset, int nLimit) {
        ArrayList<SearchBookBean> arrBooks = new ArrayList<>();

        try {
            if (m_nVer <= 0) {
                return arrBooks;
            }

            // Any value other than SEX_FEMALE, including an unexpected string, is treated as male
            // bit 1.
            int nSex = 1;
            if (strSex.equals(BookRoomUtil.SEX_FEMALE)) {
                nSex = 2;
            }

            HashMap<String, Integer> categorys = new HashMap<>();
            String strSql = String.format(Locale.CHINA, "select id, name from ca;");
            Cursor cursor = null;

            try {
                cursor = m_db.rawQuery(strSql, null);
                while (cursor.moveToNext()) {
                    int nCA = cursor.getInt(0);
                    String strCAName = cursor.getString(1);

                    categorys.put(strCAName, nCA);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            int nCA = 0;
            // An empty, ALL or unknown category leaves nCA at 0, and ca&0 = 0 holds for every row,
            // so no category filter applies. Example: a category with id 2 gives nCA 4, which
            // matches books whose ca has that bit set.
            if (!TextUtils.isEmpty(strCA) && !strCA.equals(ALL)) {
                Integer nPos = categorys.get(strCA);
                if (nPos != null) {
                    nCA = 1 << nPos;
                }
            }

            // The word-count filter follows the same rule: it stays 0, with no filtering, unless
            // the name is found in wd.
            int nWd = 0;
            if (!TextUtils.isEmpty(strWordCount)) {
                strSql = String.format(Locale.CHINA, "select name, id from wd where name = ?;");
                try {
                    cursor = m_db.rawQuery(strSql, new String[]{strWordCount});
                    if (cursor.moveToNext()) {
                        int nWdid = cursor.getInt(cursor.getColumnIndex("id"));
                        nWd |= 1 << nWdid;
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }

            try {
                String strOrder = getRankNameBySortType(sort);

                String strFinishSQL = "";
                if (finish == FINISH_TYPE.FINISH_TYPE_FINISH) {
                    strFinishSQL = " and finish = 1";
                } else if (finish == FINISH_TYPE.FINISH_TYPE_C) {
                    strFinishSQL = " and finish = 0";
                }

                // Each filter has the form col&m = m, so a row must have every bit of m set; when
                // m is 0 the condition always holds.
                strSql = String.format(Locale.CHINA, "select ca, name, author, image, desc, finish, %s from books where sex&%d = %d and ca&%d = %d and wd&%d = %d %s order by %s desc limit %d offset %d;"
                        , strOrder, nSex, nSex, nCA, nCA, nWd, nWd, strFinishSQL, strOrder, nLimit, offset);
                cursor = m_db.rawQuery(strSql, null);

                while (cursor.moveToNext()) {
                    SearchBookBean item = new SearchBookBean();

                    String strCategory = strCA;
                    int nRealCA = cursor.getInt(cursor.getColumnIndex("ca"));

                    // With no specific category requested, the book is labelled with the first
                    // category whose bit is in its ca. When several bits are set, HashMap order
                    // picks the winner. With no match, the requested value is kept.
                    if (TextUtils.isEmpty(strCA) || strCA.equals(ALL)) {
                        Iterator<HashMap.Entry<String, Integer>> iterator = categorys.entrySet().iterator();
                        while(iterator.hasNext()) {
                            HashMap.Entry<String, Integer> entry = iterator.next();
                            String strcn = entry.getKey();
                            int nkey = entry.getValue();

                            if ((nRealCA & (1 << nkey)) != 0) {
                                strCategory = strcn;
                                break;
                            }
                        }
                    }

                    item.setOrigin(strCategory);
                    item.setKind(strSex);
                    item.setName(cursor.getString(cursor.getColumnIndex("name")));

                    item.setAuthor(cursor.getString(cursor.getColumnIndex("author")));
                    // The desc column is stored in the last-chapter field, and the sex string goes
                    // into kind.
                    item.setLastChapter(cursor.getString(cursor.getColumnIndex("desc")));
                    item.setCoverUrl(cursor.getString(cursor.getColumnIndex("image")));

                    // Only a finish value of exactly 1 counts as finished.
                    item.setFinish(cursor.getInt(cursor.getColumnIndex("finish")) == 1);

                    arrBooks.add(item);
                }
            } catch (Exception ea) {
                ea.printStackTrace();
            } finally {
                // Closes the books cursor; the earlier cursors were closed in their own finally
                // blocks.
                if (cursor != null) {
                    cursor.close();
                }
            }

        } catch (Exception er) {

        }

        return arrBooks;
    }
}
