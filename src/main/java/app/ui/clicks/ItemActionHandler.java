/*
 * Turns one Function2 call into a change on a fragment, with a kind number fixed at construction
 * choosing the fragment type and the behaviour. invoke unpacks the two arguments by kind and
 * forwards them either to setCallback, which assigns one ad field, or to handleItemClick, which
 * switches on the kind again and hands kind 11 and unlisted kinds to two private helpers. Each
 * list branch runs the same routine on state owned by the target: its row list, its FileAdapter's
 * select mode, each FileItem's selected flag, the count text, the select-all checkbox and a
 * boolean kept equal to that checkbox.
 */
package app.ui.clicks;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;


import model.FileItem;
import app.recovery.ui.FileAdapter;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import databinding.FragmentRecoverBinding;
import com.example.adsdr.ui.dialogs.ExitDialogFragment;
import com.example.adsdr.ui.fragments.OnboardingFragment;
import com.example.adsdr.ui.fragments.SettingsFragment;
import com.example.adsdr.ui.fragments.home.RecoverHomeFragment;
import com.example.adsdr.ui.fragments.home.SavedHomeFragment;
import com.example.adsdr.ui.fragments.recover.audios.AudioRecoverFragment;
import com.example.adsdr.ui.fragments.recover.documents.DocumentRecoverFragment;
import com.example.adsdr.ui.fragments.recover.images.ImageRecoverFragment;
import com.example.adsdr.ui.fragments.recover.videos.WeldeToFragment;
import com.example.adsdr.ui.fragments.saved.audios.AudioSavedFragment;
import com.example.adsdr.ui.fragments.saved.documents.DocumentSavedFragment;
import com.example.adsdr.ui.fragments.saved.images.ImageSavedFragment;
import com.example.adsdr.ui.fragments.saved.videos.VideoSavedFragment;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * A single two-argument callback whose behaviour is chosen by kind. Kinds 0 to 4 store a loaded ad
 * on an ad-hosting fragment. Kinds 5 to 12 handle a tap or long press on a file list row. Any
 * other kind is handled as kind 12. Each kind casts target to one fixed
 * fragment or holder type, so a target of the wrong type fails with ClassCastException on the
 * first call, not at construction.
 */
public final class ItemActionHandler extends Lambda implements Function2 {
    /**
     * Chooses the branch in invoke, handleItemClick and setCallback. invoke sends 0 to 4 to
     * setCallback and every other value to handleItemClick. Within handleItemClick, any value
     * without its own case, such as 12, a negative number or 0 to 4 when the public method is
     * called directly, reaches handleSavedVideoClick.
     */
    public final int kind;
    /**
     * The single object that every branch casts and mutates. It is final, so one handler stays
     * bound to one fragment for its whole life. A null target is not rejected here; it fails only
     * when a branch first reads or writes a field through it.
     */
    public final Object target;

    public ItemActionHandler(int kind, Object target) {
        // Passes arity 2 to Kotlin's Lambda base class, which matches the two parameters that
        // Function2.invoke receives.
        super(2);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles one row event. position indexes the target's row list. With action 0, the file opens
     * or, in select mode, its row is toggled. With action 1, select mode is entered or left. Any
     * other action value matches no branch and changes nothing. The same steps appear in eight
     * copies, one per list kind here plus the two private helpers, each using its own fragment
     * type and field names, so a change to the routine must be made in each copy.
     */
    public final void handleItemClick(int position, int action) {
        int kind = this.kind;
        Object target = this.target;

        // Java matches case labels regardless of their order in the text. default sits above case
        // 11, yet kind 11 still reaches its own case, and only values with no label fall to
        // default.
        switch (kind) {
            case 5:
                // Example for action 0 on the audio recover screen with five rows: position 2
                // passes both guards and uses the third row, while position 5 or -1 returns before
                // the adapter is read.
                if (action == 0) {
                    AudioRecoverFragment fragment = (AudioRecoverFragment) target;
                    // isLoading is tested first, so while it is true no event has any effect, not
                    // even a select-mode change. With an empty list, size is 0, so every
                    // non-negative position returns at the size check that follows.
                    if (fragment.isLoading || position < 0) return;
                    ArrayList items = fragment.items;
                    if (position >= items.size()) return;
                    FileAdapter adapter = fragment.itemsListAdapter;
                    // If throwUninitializedPropertyAccessException returns, the following throw null still ends this path with a
                    // NullPointerException. The adapter is therefore required to be set before any
                    // row can be clicked.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    // Outside select mode, the row's file is handed to another app. Inside select
                    // mode, the row's selected flag is inverted and the header is brought in line
                    // with the new count.
                    if (!adapter.selectMode) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setDataAndType(Uri.parse(((FileItem) items.get(position)).path), "audio/*");
                            // startActivity throws when no activity matches the intent. The catch
                            // turns that, and any other exception raised inside the try, into a
                            // short toast instead of a crash.
                            fragment.startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(fragment.requireContext(), R.string.no_app_to_handle, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ((FileItem) items.get(position)).selected = !((FileItem) items.get(position)).selected;
                        // The row was inverted just before this, so the count read next already
                        // includes the change. The adapter field is read again before each use
                        // rather than kept in a local.
                        adapter = fragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        // A positive count keeps select mode on. Zero means the last selected row
                        // was just cleared, which ends select mode. Example: one row selected,
                        // then action 0 on that same row makes the count 0 and takes the else
                        // branch.
                        if (adapter.getSelectedCount() > 0) {
                            adapter = fragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            // The count is shown in parentheses, so 3 selected rows give "(3)".
                            String countText = "(" + adapter.getSelectedCount() + ")";
                            FragmentRecoverBinding binding = fragment.binding;
                            // checkNotNull throws when binding is null, so this path needs the
                            // fragment's binding to be set at the moment the event arrives.
                            Intrinsics.checkNotNull(binding);
                            binding.selectedCountText.setText(countText);
                            adapter = fragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            // Compares the adapter's count with the size of the fragment's own row
                            // list. Example with 5 rows: 3 selected gives 3 < 5, so the checkbox
                            // shows select_all, is unchecked and injectedFlag becomes false. 5
                            // selected takes the else branch.
                            if (adapter.getSelectedCount() < items.size()) {
                                binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                String label = fragment.getString(R.string.select_all);
                                binding.selectAllCheckBox.setText(label);
                                // injectedFlag is written next to the checkbox and, on every path
                                // in this method, receives the same value as the checkbox's
                                // checked state.
                                fragment.injectedFlag = false;
                                binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                binding.selectAllCheckBox.setChecked(false);
                            } else {
                                adapter = fragment.itemsListAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                }
                                // Equality is tested again here. A count above the list size, such
                                // as 6 with 5 rows, therefore changes neither the label, the
                                // checkbox nor the flag.
                                if (adapter.getSelectedCount() == items.size()) {
                                    binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    String label = fragment.getString(R.string.unselect_all);
                                    binding.selectAllCheckBox.setText(label);
                                    fragment.injectedFlag = true;
                                    binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    binding.selectAllCheckBox.setChecked(true);
                                }
                            }
                        } else {
                            adapter = fragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            // When the count reaches 0, select mode is switched off before
                            // updateVisibility runs. The checkbox and injectedFlag keep the values
                            // they had before.
                            adapter.setSelectMode(false);
                            fragment.updateVisibility();
                            FragmentRecoverBinding binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            // This kind writes the literal "(0)". The other kinds read the zero
                            // text from R.string._0.
                            binding.selectedCountText.setText("(0)");
                        }
                    }
                } else if (action == 1) {
                    // Action 1 repeats the loading and bounds guards, because it reads the same
                    // list and row as action 0.
                    AudioRecoverFragment fragment = (AudioRecoverFragment) target;
                    if (fragment.isLoading || position < 0) return;
                    ArrayList items = fragment.items;
                    if (position >= items.size()) return;
                    FileAdapter adapter = fragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    // Action 1 flips select mode. Leaving it clears every row's selection through
                    // the adapter and redraws the list. On this path the count text, the checkbox
                    // and injectedFlag are not written and keep their last values.
                    if (adapter.selectMode) {
                        adapter.setSelectMode(false);
                        fragment.updateVisibility();
                        adapter = fragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        // deselectAll runs after the mode change and updateVisibility. The full
                        // redraw comes last, so rows are rebound after their selection has already
                        // been cleared.
                        adapter.deselectAll();
                        FileAdapter listAdapter = fragment.itemsListAdapter;
                        if (listAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        // The same adapter then refreshes the whole list. Its selection state was
                        // already cleared above.
                        listAdapter.notifyDataSetChanged();
                    } else {
                        // Entering select mode: the mode is set and updateVisibility is called
                        // before the pressed row is touched. The row is then inverted rather than
                        // forced on.
                        adapter.setSelectMode(true);
                        fragment.updateVisibility();
                        ((FileItem) items.get(position)).selected = !((FileItem) items.get(position)).selected;
                        adapter = fragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        // Here the count text is written without the zero check that action 0
                        // performs, so whatever count results is shown.
                        String countText = "(" + adapter.getSelectedCount() + ")";
                        FragmentRecoverBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.selectedCountText.setText(countText);
                        adapter = fragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        // Same select-all rule as action 0: a count below the list size shows
                        // select_all unchecked, and a count equal to it shows unselect_all
                        // checked. Example: in a one-row list, entering select mode on that row
                        // gives 1 == 1, so the checkbox is checked at once.
                        if (adapter.getSelectedCount() < items.size()) {
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            String label = fragment.getString(R.string.select_all);
                            binding.selectAllCheckBox.setText(label);
                            fragment.injectedFlag = false;
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.selectAllCheckBox.setChecked(false);
                        } else {
                            adapter = fragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            if (adapter.getSelectedCount() == items.size()) {
                                binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                String label = fragment.getString(R.string.unselect_all);
                                binding.selectAllCheckBox.setText(label);
                                fragment.injectedFlag = true;
                                binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                binding.selectAllCheckBox.setChecked(true);
                            }
                        }
                    }
                }

                break;
            case 6:
                if (action == 0) {
                    DocumentRecoverFragment fragment = (DocumentRecoverFragment) target;
                    if (fragment.isLoading || position < 0) return;
                    ArrayList items = fragment.items;
                    if (position >= items.size()) return;
                    FileAdapter adapter = fragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    if (!adapter.selectMode) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setDataAndType(Uri.parse(((FileItem) items.get(position)).path), "*/*");
                            fragment.startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(fragment.requireContext(), R.string.no_app_to_handle, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ((FileItem) items.get(position)).selected = !((FileItem) items.get(position)).selected;
                        adapter = fragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        if (adapter.getSelectedCount() > 0) {
                            adapter = fragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            String countText = "(" + adapter.getSelectedCount() + ")";
                            FragmentRecoverBinding binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.selectedCountText.setText(countText);
                            adapter = fragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            if (adapter.getSelectedCount() < items.size()) {
                                binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                String label = fragment.getString(R.string.select_all);
                                binding.selectAllCheckBox.setText(label);
                                fragment.injectedFlag = false;
                                binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                binding.selectAllCheckBox.setChecked(false);
                            } else {
                                adapter = fragment.itemsListAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                }
                                if (adapter.getSelectedCount() == items.size()) {
                                    binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    String label = fragment.getString(R.string.unselect_all);
                                    binding.selectAllCheckBox.setText(label);
                                    fragment.injectedFlag = true;
                                    binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    binding.selectAllCheckBox.setChecked(true);
                                }
                            }
                        } else {
                            adapter = fragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            adapter.setSelectMode(false);
                            fragment.updateVisibility();
                            FragmentRecoverBinding binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            // getString reads the zero text from resources, so it follows the
                            // app's localized strings instead of fixed text.
                            String zeroText = fragment.getString(R.string._0);
                            binding.selectedCountText.setText(zeroText);
                        }
                    }
                } else if (action == 1) {
                    DocumentRecoverFragment fragment = (DocumentRecoverFragment) target;
                    if (fragment.isLoading || position < 0) return;
                    ArrayList items = fragment.items;
                    if (position >= items.size()) return;
                    FileAdapter adapter = fragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    // Same flow as kind 5's action 1, applied to the document fragment. Leaving
                    // select mode clears and redraws rows, and entering it inverts the pressed
                    // row.
                    if (adapter.selectMode) {
                        adapter.setSelectMode(false);
                        fragment.updateVisibility();
                        adapter = fragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        adapter.deselectAll();
                        FileAdapter listAdapter = fragment.itemsListAdapter;
                        if (listAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        listAdapter.notifyDataSetChanged();
                    } else {
                        adapter.setSelectMode(true);
                        fragment.updateVisibility();
                        ((FileItem) items.get(position)).selected = !((FileItem) items.get(position)).selected;
                        adapter = fragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        String countText = "(" + adapter.getSelectedCount() + ")";
                        FragmentRecoverBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.selectedCountText.setText(countText);
                        adapter = fragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        if (adapter.getSelectedCount() < items.size()) {
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            String label = fragment.getString(R.string.select_all);
                            binding.selectAllCheckBox.setText(label);
                            fragment.injectedFlag = false;
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.selectAllCheckBox.setChecked(false);
                        } else {
                            adapter = fragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            if (adapter.getSelectedCount() == items.size()) {
                                binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                String label = fragment.getString(R.string.unselect_all);
                                binding.selectAllCheckBox.setText(label);
                                fragment.injectedFlag = true;
                                binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                binding.selectAllCheckBox.setChecked(true);
                            }
                        }
                    }
                }

                break;
            // Kind 7 reads rows from foundItems, the adapter from itemsAdapter and the binding
            // from viewBinding, and keeps the checkbox state in isInjected. updateViewState is
            // called where other kinds call updateVisibility or updateUi.
            case 7:
                if (action == 0) {
                    ImageRecoverFragment fragment = (ImageRecoverFragment) target;
                    if (fragment.isLoading || position < 0) return;
                    ArrayList items = fragment.foundItems;
                    if (position >= items.size()) return;
                    // The exception message names itemsListAdapter even though the field read here
                    // is itemsAdapter, so crash logs from this kind show that name.
                    FileAdapter adapter = fragment.itemsAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    if (!adapter.selectMode) {
                        // Ignore further taps until the delayed task re-enables opening
                        if (fragment.isActive) {
                            // isActive acts as a gate. It is cleared before the delayed task is
                            // posted and before the intent starts, so a later action 0 while it is
                            // false skips the whole open block, toast included.
                            fragment.isActive = false;
                            // The task carries the number 13 and the fragment and runs on the main
                            // looper after 2000 ms. It is posted before the try, so it is queued
                            // even when startActivity then throws.
                            new Handler(Looper.getMainLooper()).postDelayed(new OpenGateReset(13, fragment), 2000L);
                            try {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                intent.setDataAndType(Uri.parse(((FileItem) items.get(position)).path), "image/*");
                                fragment.startActivity(intent);
                            } catch (Exception e) {
                                // Passing getString's result shows the same text as passing the
                                // resource id directly, as kinds 5, 6 and 8 do.
                                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.no_app_to_handle), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        ((FileItem) items.get(position)).selected = !((FileItem) items.get(position)).selected;
                        adapter = fragment.itemsAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        if (adapter.getSelectedCount() > 0) {
                            adapter = fragment.itemsAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            String countText = "(" + adapter.getSelectedCount() + ")";
                            FragmentRecoverBinding binding = fragment.viewBinding;
                            Intrinsics.checkNotNull(binding);
                            binding.selectedCountText.setText(countText);
                            adapter = fragment.itemsAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            if (adapter.getSelectedCount() < items.size()) {
                                binding = fragment.viewBinding;
                                Intrinsics.checkNotNull(binding);
                                String label = fragment.getString(R.string.select_all);
                                binding.selectAllCheckBox.setText(label);
                                // isInjected is written with the same value as the checkbox, as
                                // injectedFlag is for kinds 5 and 6.
                                fragment.isInjected = false;
                                binding = fragment.viewBinding;
                                Intrinsics.checkNotNull(binding);
                                binding.selectAllCheckBox.setChecked(false);
                            } else {
                                adapter = fragment.itemsAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                }
                                if (adapter.getSelectedCount() == items.size()) {
                                    binding = fragment.viewBinding;
                                    Intrinsics.checkNotNull(binding);
                                    String label = fragment.getString(R.string.unselect_all);
                                    binding.selectAllCheckBox.setText(label);
                                    fragment.isInjected = true;
                                    binding = fragment.viewBinding;
                                    Intrinsics.checkNotNull(binding);
                                    binding.selectAllCheckBox.setChecked(true);
                                }
                            }
                        } else {
                            adapter = fragment.itemsAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            adapter.setSelectMode(false);
                            // updateViewState runs after select mode is switched off, as the
                            // mode-change calls do in the other copies.
                            fragment.updateViewState();
                            FragmentRecoverBinding binding = fragment.viewBinding;
                            Intrinsics.checkNotNull(binding);
                            String zeroText = fragment.getString(R.string._0);
                            binding.selectedCountText.setText(zeroText);
                        }
                    }
                } else if (action == 1) {
                    // Action 1 does not consult isActive, so select mode can change while the open
                    // gate is closed.
                    ImageRecoverFragment fragment = (ImageRecoverFragment) target;
                    if (fragment.isLoading || position < 0) return;
                    ArrayList items = fragment.foundItems;
                    if (position >= items.size()) return;
                    FileAdapter adapter = fragment.itemsAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    if (adapter.selectMode) {
                        adapter.setSelectMode(false);
                        fragment.updateViewState();
                        adapter = fragment.itemsAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        adapter.deselectAll();
                        FileAdapter listAdapter = fragment.itemsAdapter;
                        if (listAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        listAdapter.notifyDataSetChanged();
                    } else {
                        adapter.setSelectMode(true);
                        fragment.updateViewState();
                        ((FileItem) items.get(position)).selected = !((FileItem) items.get(position)).selected;
                        adapter = fragment.itemsAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        String countText = "(" + adapter.getSelectedCount() + ")";
                        FragmentRecoverBinding binding = fragment.viewBinding;
                        Intrinsics.checkNotNull(binding);
                        binding.selectedCountText.setText(countText);
                        adapter = fragment.itemsAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        if (adapter.getSelectedCount() < items.size()) {
                            binding = fragment.viewBinding;
                            Intrinsics.checkNotNull(binding);
                            String label = fragment.getString(R.string.select_all);
                            binding.selectAllCheckBox.setText(label);
                            fragment.isInjected = false;
                            binding = fragment.viewBinding;
                            Intrinsics.checkNotNull(binding);
                            binding.selectAllCheckBox.setChecked(false);
                        } else {
                            adapter = fragment.itemsAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            if (adapter.getSelectedCount() == items.size()) {
                                binding = fragment.viewBinding;
                                Intrinsics.checkNotNull(binding);
                                String label = fragment.getString(R.string.unselect_all);
                                binding.selectAllCheckBox.setText(label);
                                fragment.isInjected = true;
                                binding = fragment.viewBinding;
                                Intrinsics.checkNotNull(binding);
                                binding.selectAllCheckBox.setChecked(true);
                            }
                        }
                    }
                }

                break;
            case 8:
                if (action == 0) {
                    WeldeToFragment fragment = (WeldeToFragment) target;
                    if (fragment.isLoading || position < 0) return;
                    // selectedItems is both the list indexed by position and the total that the
                    // selected count is compared against.
                    ArrayList items = fragment.selectedItems;
                    if (position >= items.size()) return;
                    FileAdapter adapter = fragment.itemsAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    if (!adapter.selectMode) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setDataAndType(Uri.parse(((FileItem) items.get(position)).path), "video/*");
                            fragment.startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(fragment.requireContext(), R.string.no_app_to_handle, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ((FileItem) items.get(position)).selected = !((FileItem) items.get(position)).selected;
                        adapter = fragment.itemsAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        if (adapter.getSelectedCount() > 0) {
                            adapter = fragment.itemsAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            String countText = "(" + adapter.getSelectedCount() + ")";
                            FragmentRecoverBinding binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.selectedCountText.setText(countText);
                            adapter = fragment.itemsAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            if (adapter.getSelectedCount() < items.size()) {
                                binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                String label = fragment.getString(R.string.select_all);
                                binding.selectAllCheckBox.setText(label);
                                // hasRetained is set to the checkbox's new checked state, false
                                // here and true in the all-selected case.
                                fragment.hasRetained = false;
                                binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                binding.selectAllCheckBox.setChecked(false);
                            } else {
                                adapter = fragment.itemsAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                }
                                if (adapter.getSelectedCount() == items.size()) {
                                    binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    String label = fragment.getString(R.string.unselect_all);
                                    binding.selectAllCheckBox.setText(label);
                                    fragment.hasRetained = true;
                                    binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    binding.selectAllCheckBox.setChecked(true);
                                }
                            }
                        } else {
                            adapter = fragment.itemsAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            adapter.setSelectMode(false);
                            // updateUi is called after select mode is turned off and before the
                            // count text is reset.
                            fragment.updateUi();
                            FragmentRecoverBinding binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            String zeroText = fragment.getString(R.string._0);
                            binding.selectedCountText.setText(zeroText);
                        }
                    }
                } else if (action == 1) {
                    WeldeToFragment fragment = (WeldeToFragment) target;
                    if (fragment.isLoading || position < 0) return;
                    ArrayList items = fragment.selectedItems;
                    if (position >= items.size()) return;
                    FileAdapter adapter = fragment.itemsAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    // Leaving select mode clears every row and redraws the list. Entering it
                    // inverts the pressed row and refreshes the header.
                    if (adapter.selectMode) {
                        adapter.setSelectMode(false);
                        fragment.updateUi();
                        adapter = fragment.itemsAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        adapter.deselectAll();
                        FileAdapter listAdapter = fragment.itemsAdapter;
                        if (listAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        listAdapter.notifyDataSetChanged();
                    } else {
                        adapter.setSelectMode(true);
                        fragment.updateUi();
                        ((FileItem) items.get(position)).selected = !((FileItem) items.get(position)).selected;
                        adapter = fragment.itemsAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        String countText = "(" + adapter.getSelectedCount() + ")";
                        FragmentRecoverBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.selectedCountText.setText(countText);
                        adapter = fragment.itemsAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        if (adapter.getSelectedCount() < items.size()) {
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            String label = fragment.getString(R.string.select_all);
                            binding.selectAllCheckBox.setText(label);
                            fragment.hasRetained = false;
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.selectAllCheckBox.setChecked(false);
                        } else {
                            adapter = fragment.itemsAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            if (adapter.getSelectedCount() == items.size()) {
                                binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                String label = fragment.getString(R.string.unselect_all);
                                binding.selectAllCheckBox.setText(label);
                                fragment.hasRetained = true;
                                binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                binding.selectAllCheckBox.setChecked(true);
                            }
                        }
                    }
                }

                break;
            case 9:
                if (action == 0) {
                    AudioSavedFragment fragment = (AudioSavedFragment) target;
                    if (fragment.isLoading || position < 0) return;
                    ArrayList items = fragment.selectedItems;
                    if (position >= items.size()) return;
                    FileAdapter adapter = fragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    if (!adapter.selectMode) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setDataAndType(Uri.parse(((FileItem) items.get(position)).path), "audio/*");
                            fragment.startActivity(intent);
                        } catch (Exception e) {
                            // Any exception inside the try, including one from Uri.parse or
                            // startActivity, ends in this toast instead of a crash.
                            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.no_app_to_handle), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ((FileItem) items.get(position)).selected = !((FileItem) items.get(position)).selected;
                        adapter = fragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        if (adapter.getSelectedCount() > 0) {
                            adapter = fragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            String countText = "(" + adapter.getSelectedCount() + ")";
                            FragmentRecoverBinding binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.selectedCountText.setText(countText);
                            adapter = fragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            if (adapter.getSelectedCount() < items.size()) {
                                binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                String label = fragment.getString(R.string.select_all);
                                binding.selectAllCheckBox.setText(label);
                                // hasRetained here belongs to AudioSavedFragment; it is a separate
                                // field from the one kind 8 writes on its own fragment.
                                fragment.hasRetained = false;
                                binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                binding.selectAllCheckBox.setChecked(false);
                            } else {
                                adapter = fragment.itemsListAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                }
                                if (adapter.getSelectedCount() == items.size()) {
                                    binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    String label = fragment.getString(R.string.unselect_all);
                                    binding.selectAllCheckBox.setText(label);
                                    fragment.hasRetained = true;
                                    binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    binding.selectAllCheckBox.setChecked(true);
                                }
                            }
                        } else {
                            adapter = fragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            adapter.setSelectMode(false);
                            fragment.updateUi();
                            FragmentRecoverBinding binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            String zeroText = fragment.getString(R.string._0);
                            binding.selectedCountText.setText(zeroText);
                        }
                    }
                } else if (action == 1) {
                    AudioSavedFragment fragment = (AudioSavedFragment) target;
                    if (fragment.isLoading || position < 0) return;
                    ArrayList items = fragment.selectedItems;
                    if (position >= items.size()) return;
                    FileAdapter adapter = fragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    // Same select-mode flip as the other kinds, applied to the audio saved
                    // fragment and its updateUi refresh.
                    if (adapter.selectMode) {
                        adapter.setSelectMode(false);
                        fragment.updateUi();
                        adapter = fragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        adapter.deselectAll();
                        FileAdapter listAdapter = fragment.itemsListAdapter;
                        if (listAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        listAdapter.notifyDataSetChanged();
                    } else {
                        adapter.setSelectMode(true);
                        fragment.updateUi();
                        ((FileItem) items.get(position)).selected = !((FileItem) items.get(position)).selected;
                        adapter = fragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        String countText = "(" + adapter.getSelectedCount() + ")";
                        FragmentRecoverBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.selectedCountText.setText(countText);
                        adapter = fragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        if (adapter.getSelectedCount() < items.size()) {
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            String label = fragment.getString(R.string.select_all);
                            binding.selectAllCheckBox.setText(label);
                            fragment.hasRetained = false;
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.selectAllCheckBox.setChecked(false);
                        } else {
                            adapter = fragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            if (adapter.getSelectedCount() == items.size()) {
                                binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                String label = fragment.getString(R.string.unselect_all);
                                binding.selectAllCheckBox.setText(label);
                                fragment.hasRetained = true;
                                binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                binding.selectAllCheckBox.setChecked(true);
                            }
                        }
                    }
                }

                break;
            case 10:
                if (action == 0) {
                    DocumentSavedFragment fragment = (DocumentSavedFragment) target;
                    if (fragment.isLoading || position < 0) return;
                    ArrayList items = fragment.selectedItems;
                    if (position >= items.size()) return;
                    FileAdapter adapter = fragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    if (!adapter.selectMode) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setDataAndType(Uri.parse(((FileItem) items.get(position)).path), "*/*");
                            fragment.startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.no_app_to_handle), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ((FileItem) items.get(position)).selected = !((FileItem) items.get(position)).selected;
                        adapter = fragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        if (adapter.getSelectedCount() > 0) {
                            adapter = fragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            String countText = "(" + adapter.getSelectedCount() + ")";
                            FragmentRecoverBinding binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.selectedCountText.setText(countText);
                            adapter = fragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            if (adapter.getSelectedCount() < items.size()) {
                                binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                String label = fragment.getString(R.string.select_all);
                                binding.selectAllCheckBox.setText(label);
                                // dataLoaded follows the checkbox here: false while fewer than all
                                // rows are selected, true once the count equals the list size.
                                fragment.dataLoaded = false;
                                binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                binding.selectAllCheckBox.setChecked(false);
                            } else {
                                adapter = fragment.itemsListAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                }
                                if (adapter.getSelectedCount() == items.size()) {
                                    binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    String label = fragment.getString(R.string.unselect_all);
                                    binding.selectAllCheckBox.setText(label);
                                    fragment.dataLoaded = true;
                                    binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    binding.selectAllCheckBox.setChecked(true);
                                }
                            }
                        } else {
                            adapter = fragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            adapter.setSelectMode(false);
                            fragment.updateVisibility();
                            FragmentRecoverBinding binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            String zeroText = fragment.getString(R.string._0);
                            binding.selectedCountText.setText(zeroText);
                        }
                    }
                } else if (action == 1) {
                    DocumentSavedFragment fragment = (DocumentSavedFragment) target;
                    if (fragment.isLoading || position < 0) return;
                    ArrayList items = fragment.selectedItems;
                    if (position >= items.size()) return;
                    FileAdapter adapter = fragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    // Leaving select mode clears and redraws the rows. The count text and checkbox
                    // are written only on the entering path below.
                    if (adapter.selectMode) {
                        adapter.setSelectMode(false);
                        fragment.updateVisibility();
                        adapter = fragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        adapter.deselectAll();
                        FileAdapter listAdapter = fragment.itemsListAdapter;
                        if (listAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        listAdapter.notifyDataSetChanged();
                    } else {
                        adapter.setSelectMode(true);
                        fragment.updateVisibility();
                        ((FileItem) items.get(position)).selected = !((FileItem) items.get(position)).selected;
                        adapter = fragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        String countText = "(" + adapter.getSelectedCount() + ")";
                        FragmentRecoverBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.selectedCountText.setText(countText);
                        adapter = fragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        if (adapter.getSelectedCount() < items.size()) {
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            String label = fragment.getString(R.string.select_all);
                            binding.selectAllCheckBox.setText(label);
                            fragment.dataLoaded = false;
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.selectAllCheckBox.setChecked(false);
                        } else {
                            adapter = fragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            if (adapter.getSelectedCount() == items.size()) {
                                binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                String label = fragment.getString(R.string.unselect_all);
                                binding.selectAllCheckBox.setText(label);
                                fragment.dataLoaded = true;
                                binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                binding.selectAllCheckBox.setChecked(true);
                            }
                        }
                    }
                }

                break;
            // Every value without its own case, 12 included, goes to the saved-video helper. A
            // direct call with a kind from 0 to 4 also lands here and casts the target to
            // VideoSavedFragment.
            default:
                this.handleSavedVideoClick(position, action);
                break;
            case 11:
                // Kind 11 delegates to handleSavedImageClick, which reads the same target field as
                // the other branches.
                this.handleSavedImageClick(position, action);
                break;
        }
    }

    /**
     * Stores the ad delivered for kinds 0 to 4 on the hosting fragment. The string argument is
     * passed to checkNotNullParameter with a parameter name and is never stored or read afterwards.
     */
    public final void setCallback(NativeAd nativeAd, String text) {
        int kind = this.kind;
        Object target = this.target;

        // Only 0 to 3 have their own cases. Kind 4 and any other value fall to default and cast
        // the target to SavedHomeFragment, so calling this public method with a list kind fails at
        // that cast.
        switch (kind) {
            case 0:
                // The argument names passed to checkNotNullParameter differ between kinds 0 to 2 and kinds 3 and
                // 4. Nothing else in this method depends on that difference.
                Intrinsics.checkNotNullParameter(text, "<anonymous parameter 1>");
                ((ExitDialogFragment) target).nativeAd = nativeAd;
                break;
            case 1:
                Intrinsics.checkNotNullParameter(text, "<anonymous parameter 1>");
                ((OnboardingFragment) target).adLoader = nativeAd;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(text, "<anonymous parameter 1>");
                ((SettingsFragment) target).nativeAd = nativeAd;
                break;
            case 3:
                // In each kind, the null check on text runs before the assignment. A null text
                // therefore throws, and the fragment's ad field keeps its previous value.
                Intrinsics.checkNotNullParameter(text, "text");
                final RecoverHomeFragment fragment = (RecoverHomeFragment) target;
                // A null nativeAd passes the cast in invoke and is stored as given; nothing here
                // checks the ad itself.
                fragment.nativeAd = nativeAd;
                break;
            default:
                Intrinsics.checkNotNullParameter(text, "text");
                ((SavedHomeFragment) target).nativeAd = nativeAd;
                break;
        }
    }

    /**
     * Kind 11's copy of the list routine for ImageSavedFragment: rows from selectedItems, adapter
     * from itemsListAdapter, refresh through updateVisibility and the checkbox mirrored in
     * dataLoaded. It adds an open gate like kind 7's, held in isEmptyStateShown.
     */
    private final void handleSavedImageClick(int position, int action) {
        Object target = this.target;

        // Only actions 0 and 1 are handled. Any other value leaves the screen unchanged.
        if (action == 0) {
            ImageSavedFragment fragment = (ImageSavedFragment) target;
            if (fragment.isLoading || position < 0) return;
            ArrayList items = fragment.selectedItems;
            if (position >= items.size()) return;
            FileAdapter adapter = fragment.itemsListAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                throw null;
            }
            if (!adapter.selectMode) {
                // Ignore further taps until the delayed task re-enables opening
                if (fragment.isEmptyStateShown) {
                    // Clearing isEmptyStateShown closes the gate before the post. Further action 0
                    // events while it stays false open nothing and show no toast, though
                    // select-mode toggling below is unaffected.
                    fragment.isEmptyStateShown = false;
                    // The same 2000 ms main-looper delay as the recover-image branch, with a
                    // different first argument to OpenGateReset.
                    new Handler(Looper.getMainLooper()).postDelayed(new OpenGateReset(14, fragment), 2000L);
                    // The gate is already closed when this try starts, so a failed start still
                    // closes it until the posted task runs.
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setDataAndType(Uri.parse(((FileItem) items.get(position)).path), "image/*");
                        fragment.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.no_app_to_handle), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                ((FileItem) items.get(position)).selected = !((FileItem) items.get(position)).selected;
                adapter = fragment.itemsListAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                    throw null;
                }
                // Example with 4 rows and 2 selected: inverting an unselected row gives 3, so
                // "(3)" is shown with select_all unchecked. Inverting a selected row instead gives
                // 1 and the same label.
                if (adapter.getSelectedCount() > 0) {
                    adapter = fragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    String countText = "(" + adapter.getSelectedCount() + ")";
                    FragmentRecoverBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.selectedCountText.setText(countText);
                    adapter = fragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    if (adapter.getSelectedCount() < items.size()) {
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        String label = fragment.getString(R.string.select_all);
                        binding.selectAllCheckBox.setText(label);
                        fragment.dataLoaded = false;
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.selectAllCheckBox.setChecked(false);
                    } else {
                        adapter = fragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        if (adapter.getSelectedCount() == items.size()) {
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            String label = fragment.getString(R.string.unselect_all);
                            binding.selectAllCheckBox.setText(label);
                            fragment.dataLoaded = true;
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.selectAllCheckBox.setChecked(true);
                        }
                    }
                } else {
                    adapter = fragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    adapter.setSelectMode(false);
                    // updateVisibility runs after select mode is turned off, then the zero text is
                    // written from R.string._0.
                    fragment.updateVisibility();
                    FragmentRecoverBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    String zeroText = fragment.getString(R.string._0);
                    binding.selectedCountText.setText(zeroText);
                }
            }
        } else if (action == 1) {
            // Action 1 ignores isEmptyStateShown, so the gate affects only opening files.
            ImageSavedFragment fragment = (ImageSavedFragment) target;
            if (fragment.isLoading || position < 0) return;
            ArrayList items = fragment.selectedItems;
            if (position >= items.size()) return;
            FileAdapter adapter = fragment.itemsListAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                throw null;
            }
            if (adapter.selectMode) {
                adapter.setSelectMode(false);
                fragment.updateVisibility();
                adapter = fragment.itemsListAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                    throw null;
                }
                adapter.deselectAll();
                FileAdapter listAdapter = fragment.itemsListAdapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                    throw null;
                }
                listAdapter.notifyDataSetChanged();
            } else {
                // The mode is set and the screen refreshed before the pressed row is inverted and
                // counted.
                adapter.setSelectMode(true);
                fragment.updateVisibility();
                ((FileItem) items.get(position)).selected = !((FileItem) items.get(position)).selected;
                adapter = fragment.itemsListAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                    throw null;
                }
                String countText = "(" + adapter.getSelectedCount() + ")";
                FragmentRecoverBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.selectedCountText.setText(countText);
                adapter = fragment.itemsListAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                    throw null;
                }
                if (adapter.getSelectedCount() < items.size()) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    String label = fragment.getString(R.string.select_all);
                    binding.selectAllCheckBox.setText(label);
                    fragment.dataLoaded = false;
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.selectAllCheckBox.setChecked(false);
                } else {
                    adapter = fragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    if (adapter.getSelectedCount() == items.size()) {
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        String label = fragment.getString(R.string.unselect_all);
                        binding.selectAllCheckBox.setText(label);
                        fragment.dataLoaded = true;
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.selectAllCheckBox.setChecked(true);
                    }
                }
            }
        }
    }

    private final void handleSavedVideoClick(int position, int action) {
        Object target = this.target;

        if (action == 0) {
            VideoSavedFragment fragment = (VideoSavedFragment) target;
            if (fragment.isLoading || position < 0) return;
            // items is both the list indexed by position and the total compared with the selected
            // count.
            ArrayList items = fragment.items;
            if (position >= items.size()) return;
            FileAdapter adapter = fragment.itemsListAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                throw null;
            }
            if (!adapter.selectMode) {
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(((FileItem) items.get(position)).path), "video/*");
                    fragment.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.no_app_to_handle), Toast.LENGTH_SHORT).show();
                }
            } else {
                ((FileItem) items.get(position)).selected = !((FileItem) items.get(position)).selected;
                adapter = fragment.itemsListAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                    throw null;
                }
                if (adapter.getSelectedCount() > 0) {
                    adapter = fragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    String countText = "(" + adapter.getSelectedCount() + ")";
                    FragmentRecoverBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.selectedCountText.setText(countText);
                    adapter = fragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    if (adapter.getSelectedCount() < items.size()) {
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        String label = fragment.getString(R.string.select_all);
                        binding.selectAllCheckBox.setText(label);
                        // allSelected takes the checkbox's new state: false here, true only when
                        // the count equals the list size.
                        fragment.allSelected = false;
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.selectAllCheckBox.setChecked(false);
                    } else {
                        adapter = fragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        if (adapter.getSelectedCount() == items.size()) {
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            String label = fragment.getString(R.string.unselect_all);
                            binding.selectAllCheckBox.setText(label);
                            fragment.allSelected = true;
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.selectAllCheckBox.setChecked(true);
                        }
                    }
                } else {
                    adapter = fragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    adapter.setSelectMode(false);
                    fragment.updateViewState();
                    FragmentRecoverBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    String zeroText = fragment.getString(R.string._0);
                    binding.selectedCountText.setText(zeroText);
                }
            }
        } else if (action == 1) {
            VideoSavedFragment fragment = (VideoSavedFragment) target;
            if (fragment.isLoading || position < 0) return;
            ArrayList items = fragment.items;
            if (position >= items.size()) return;
            FileAdapter adapter = fragment.itemsListAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                throw null;
            }
            // Leaving select mode clears every row's selection and redraws the list. Entering it
            // inverts the pressed row and updates the count text and checkbox.
            if (adapter.selectMode) {
                adapter.setSelectMode(false);
                fragment.updateViewState();
                adapter = fragment.itemsListAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                    throw null;
                }
                adapter.deselectAll();
                FileAdapter listAdapter = fragment.itemsListAdapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                    throw null;
                }
                listAdapter.notifyDataSetChanged();
            } else {
                adapter.setSelectMode(true);
                fragment.updateViewState();
                ((FileItem) items.get(position)).selected = !((FileItem) items.get(position)).selected;
                adapter = fragment.itemsListAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                    throw null;
                }
                String countText = "(" + adapter.getSelectedCount() + ")";
                FragmentRecoverBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.selectedCountText.setText(countText);
                adapter = fragment.itemsListAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                    throw null;
                }
                if (adapter.getSelectedCount() < items.size()) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    String label = fragment.getString(R.string.select_all);
                    binding.selectAllCheckBox.setText(label);
                    fragment.allSelected = false;
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.selectAllCheckBox.setChecked(false);
                } else {
                    adapter = fragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    if (adapter.getSelectedCount() == items.size()) {
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        String label = fragment.getString(R.string.unselect_all);
                        binding.selectAllCheckBox.setText(label);
                        fragment.allSelected = true;
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.selectAllCheckBox.setChecked(true);
                    }
                }
            }
        }
    }

    /**
     * Entry point for every kind. It always returns Unit.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Unit.INSTANCE is fetched before dispatch and returned after each handler finishes. An
        // exception from a handler propagates instead of being returned.
        Unit result = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kinds 0 to 4 expect a NativeAd first and a String second. Casting null succeeds, so
            // a null ad reaches setCallback, where it is stored.
            case 0:
                this.setCallback((NativeAd) first, (String) second);
                return result;
            case 1:
                this.setCallback((NativeAd) first, (String) second);
                return result;
            case 2:
                this.setCallback((NativeAd) first, (String) second);
                return result;
            case 3:
                this.setCallback((NativeAd) first, (String) second);
                return result;
            case 4:
                this.setCallback((NativeAd) first, (String) second);
                return result;
            case 5:
                // From kind 5 on, both arguments must be Number: position first, action second.
                // intValue narrows wider types, so a Long of 4294967297 becomes 1. A null or
                // non-Number argument throws before any handler runs.
                this.handleItemClick(((Number) first).intValue(), ((Number) second).intValue());
                return result;
            case 6:
                this.handleItemClick(((Number) first).intValue(), ((Number) second).intValue());
                return result;
            case 7:
                this.handleItemClick(((Number) first).intValue(), ((Number) second).intValue());
                return result;
            case 8:
                this.handleItemClick(((Number) first).intValue(), ((Number) second).intValue());
                return result;
            case 9:
                this.handleItemClick(((Number) first).intValue(), ((Number) second).intValue());
                return result;
            case 10:
                this.handleItemClick(((Number) first).intValue(), ((Number) second).intValue());
                return result;
            case 11:
                this.handleItemClick(((Number) first).intValue(), ((Number) second).intValue());
                return result;
            // Kind 12 and every other value not listed above, negatives included, are unboxed as
            // numbers and passed to handleItemClick, whose default branch then calls the
            // saved-video helper.
            default:
                this.handleItemClick(((Number) first).intValue(), ((Number) second).intValue());
                return result;
        }
    }
}
