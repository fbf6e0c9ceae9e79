package com.ixlevex.subscriptionsapp.backupRestore;

/**
 * One backup on Drive as the restore list shows it: its name, Drive id, formatted date and size.
 * The modified time that BackupRestore passes is not kept, since nothing reads it.
 */
public class RestoreRowModel {
    private String name;
    private String id;
    private String date;
    private String size;

    public RestoreRowModel(String name, String id, String date, String size, long modifiedTime) {
        this.name = name;
        this.id = id;
        this.date = date;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getSize() {
        return size;
    }
}
