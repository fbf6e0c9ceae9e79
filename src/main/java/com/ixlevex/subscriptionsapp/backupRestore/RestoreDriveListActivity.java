/*
 * Builds a two-line list backed by backups and asks BackupRestore for the Drive listing as soon as
 * the adapter exists. Each list that arrives replaces the contents of backups in place, refreshes
 * the adapter and switches between the list and the empty-state text. Tapping a row opens a
 * dialog: Restore restores that backup by its id, and Delete deletes it and then loads the list
 * again. When BackupRestore must sign in first, the sign-in result comes back through
 * onActivityResult and the listing carries on from there.
 */
package com.ixlevex.subscriptionsapp.backupRestore;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.baseClass.BaseActivityBinding;
import com.ixlevex.subscriptionsapp.databinding.ActivityRestoreListBinding;
import com.ixlevex.subscriptionsapp.utils.Constants;

import java.util.ArrayList;

/**
 * Lists the backups in the Drive app folder; a restored backup is reported to MainActivity with
 * result code 1009 and the backupScuccess extra.
 */
public class RestoreDriveListActivity extends BaseActivityBinding {

    ActivityRestoreListBinding binding;
    BackupRestore backupRestore;
    BackupRestoreProgress progress;
    /**
     * This list is shared with the adapter. The code here only clears and refills it and never
     * assigns a new list, so the adapter keeps seeing the same object.
     */
    ArrayList<RestoreRowModel> backups = new ArrayList<>();
    ArrayAdapter<RestoreRowModel> adapter;

    /**
     * One callback is reused for every load: the first one, the reload after a delete, and the one
     * that follows sign-in.
     */
    OnBackupRestore onListLoaded = new OnBackupRestore() {
        @Override
        public void onSuccess(boolean success) {
            // This branch only shows a toast and leaves the current rows as they are.
            if (!success) {
                Toast.makeText(context, "Could not load the backups", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void getList(ArrayList<RestoreRowModel> list) {
            backups.clear();
            backups.addAll(list);
            // notifyDataSetChanged is enough here because the adapter holds this same list object.
            adapter.notifyDataSetChanged();
            SetNoData();
        }
    };

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
    }

    @Override
    protected void initVariable() {
        // Created here because initVariable runs before setAdapter, and setAdapter starts the
        // first load with these two objects.
        backupRestore = new BackupRestore(this);
        progress = new BackupRestoreProgress(this);
    }

    @Override
    protected void setToolbar() {
        setTitle("");
        setSupportActionBar(binding.toolBar);
        binding.toolBar.setNavigationIcon(R.drawable.ic_down_arrow);
        binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void setOnClicks() {
        binding.listBackup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes backups directly, which matches because the adapter shows that
                // list in order.
                OpenRowDialog(backups.get(position));
            }
        });
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setAdapter() {
        // simple_list_item_2 has two text views. Passing text1 lets the base getView fill it, and
        // the override then replaces both texts.
        adapter = new ArrayAdapter<RestoreRowModel>(context, android.R.layout.simple_list_item_2, android.R.id.text1, backups) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The base call reuses convertView when one is given and writes the row's toString
                // into text1, which the next lines overwrite.
                View view = super.getView(position, convertView, parent);
                RestoreRowModel row = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(row.getName());
                ((TextView) view.findViewById(android.R.id.text2)).setText(row.getDate() + "  " + row.getSize());
                return view;
            }
        };
        binding.listBackup.setAdapter(adapter);
        // The list arrives asynchronously, after sign-in when no account is signed in yet.
        backupRestore.driveBackupList(progress, onListLoaded);
    }

    public void OpenRowDialog(final RestoreRowModel row) {
        new AlertDialog.Builder(context)
                .setTitle(row.getName())
                .setMessage(row.getDate() + "  " + row.getSize())
                .setPositiveButton("Restore", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Restores the chosen backup by its Drive id. On success the result goes
                        // back to the caller and this screen closes; on failure the screen stays
                        // open and shows a toast.
                        backupRestore.backupRestore(progress, false, false, row.getId(), false, new OnBackupRestore() {
                            @Override
                            public void onSuccess(boolean success) {
                                if (success) {
                                    // setResult is called before finish so the result is in place
                                    // when the activity closes.
                                    setResult(1009, new Intent().putExtra(Constants.backupScuccess, true));
                                    finish();
                                } else {
                                    Toast.makeText(context, "Restore failed", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void getList(ArrayList<RestoreRowModel> list) {

                            }
                        });
                    }
                })
                .setNegativeButton("Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        backupRestore.deleteFromDrive(progress, row.getId(), new OnBackupRestore() {
                            @Override
                            public void onSuccess(boolean success) {
                                // The list is reloaded whatever the outcome, so after a failed
                                // delete the rows still come fresh from Drive instead of assuming
                                // the row is gone.
                                backupRestore.driveBackupList(progress, onListLoaded);
                            }

                            @Override
                            public void getList(ArrayList<RestoreRowModel> list) {

                            }
                        });
                    }
                })
                .show();
    }

    public void SetNoData() {
        // For example, deleting the last backup makes the reload return an empty list of size 0,
        // so the list hides and the no-data text shows.
        if (backups.size() > 0) {
            binding.listBackup.setVisibility(View.VISIBLE);
            binding.TxtNoData.setVisibility(View.GONE);
        } else {
            binding.listBackup.setVisibility(View.GONE);
            binding.TxtNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a sign-in result that carries data resumes the listing. Passing onListLoaded makes
        // the rows arrive through the same callback as a normal load; other results are ignored
        // here.
        if (requestCode == Constants.REQUEST_CODE_SIGN_IN && data != null) {
            backupRestore.handleSignInResult(data, false, true, null, progress, onListLoaded);
        }
    }
}
