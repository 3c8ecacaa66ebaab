/*
 * Keeps a recover or saved screen's select-all switch in step with its file list. Turning the
 * switch on sets the label to unselect-all, calls selectAll, puts the adapter in select mode,
 * shows the selected count in brackets and notifies the list. Turning it off sets the label back
 * to select-all, calls deselectAll, leaves select mode, shows the _0 string, notifies the list and
 * then calls the fragment's own refresh method. Each case reads the fragment's binding and adapter
 * fields directly, so both must be set before the switch changes.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.ui.fragments.recover.audios.AudioRecoverFragment;
import com.example.adsdr.ui.fragments.recover.documents.DocumentRecoverFragment;
import com.example.adsdr.ui.fragments.recover.images.ImageRecoverFragment;
import com.example.adsdr.ui.fragments.recover.videos.WeldeToFragment;
import com.example.adsdr.ui.fragments.saved.audios.AudioSavedFragment;
import com.example.adsdr.ui.fragments.saved.documents.DocumentSavedFragment;
import com.example.adsdr.ui.fragments.saved.images.ImageSavedFragment;
import com.example.adsdr.ui.fragments.saved.videos.VideoSavedFragment;

import app.recovery.ui.FileAdapter;
import databinding.FragmentRecoverBinding;


/**
 * Dispatches one checked-change callback by caseIndex. Indices 0 to 3 serve the audio, document,
 * image and video recover screens, and 4 to 7 serve the saved screens in the same order. Any other
 * index does nothing.
 */
public final class SelectAllToggleListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which screen the listener serves.
    public final int caseIndex;
    /**
     * The fragment this listener acts on. Its runtime class must match caseIndex, because each
     * case casts it without checking, and a mismatch throws ClassCastException on the first
     * toggle.
     */
    public final Object target;

    /**
     * Nothing is checked here; a wrong pairing of caseIndex and target only fails when
     * onCheckedChanged first runs.
     */
    public SelectAllToggleListener(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Runs on each checked change, including one made by calling setChecked from code.
     * compoundButton is not read, so the listener's behavior depends only on isChecked and its two
     * fields.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both fields are copied to locals once. Each case then casts target to its own fragment
        // type, and indices outside 0 to 7 fall out of the switch untouched.
        int caseIndex = this.caseIndex;
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                // A target of another type throws ClassCastException here, before any view
                // changes.
                AudioRecoverFragment audioRecoverFragment = (AudioRecoverFragment) target;
                // A null target fails here with a NullPointerException naming this$0, before the
                // guard is read.
                Intrinsics.checkNotNullParameter(audioRecoverFragment, "this$0");
                // While injectedFlag is false the toggle is ignored. The switch shows its new
                // state, but the label, the adapter and the count text stay as they were, so the
                // two can drift apart until the next toggle.
                if (audioRecoverFragment.injectedFlag) {
                    if (isChecked) {
                        // checkNotNull throws a NullPointerException when binding is null, so none
                        // of this branch runs in that case.
                        FragmentRecoverBinding fragmentRecoverBinding = audioRecoverFragment.binding;
                        Intrinsics.checkNotNull(fragmentRecoverBinding);
                        // The label is set before the adapter is checked. A null adapter therefore
                        // leaves the label already reading unselect-all when the exception
                        // escapes.
                        String string = audioRecoverFragment.getString(R.string.unselect_all);
                        fragmentRecoverBinding.selectAllText.setText(string);
                        FileAdapter fileAdapter = audioRecoverFragment.itemsListAdapter;
                        if (fileAdapter != null) {
                            // selectAll runs before setSelectMode and before the count is read, so
                            // getSelectedCount reports the selection that selectAll just made.
                            fileAdapter.selectAll();
                            // The adapter field is read again instead of reusing fileAdapter, and
                            // each read gets its own null check.
                            FileAdapter fileAdapter2 = audioRecoverFragment.itemsListAdapter;
                            if (fileAdapter2 != null) {
                                fileAdapter2.setSelectMode(true);
                                // The count is wrapped in brackets: 12 selected items give "(12)",
                                // and an empty adapter gives "(0)".
                                String countText = "(" + fileAdapter2.getSelectedCount() + ")";
                                FragmentRecoverBinding fragmentRecoverBinding2 = audioRecoverFragment.binding;
                                Intrinsics.checkNotNull(fragmentRecoverBinding2);
                                fragmentRecoverBinding2.selectedCountText.setText(countText);
                                FileAdapter adapter = audioRecoverFragment.itemsListAdapter;
                                if (adapter == null) {
                                    // A null adapter never returns normally. Even if throwUninitializedPropertyAccessException
                                    // returns, the throw null that follows raises a
                                    // NullPointerException out of the listener.
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                } else {
                                    // Notifying comes last, after the selection, select mode and
                                    // count text are set, so any rebinding it causes sees the
                                    // final state. The checked path calls no fragment refresh
                                    // method.
                                    adapter.notifyDataSetChanged();
                                    return;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                    } else {
                        // The unchecked path does the same steps with the opposite values. The
                        // label changes first, again before the adapter is checked.
                        FragmentRecoverBinding fragmentRecoverBinding3 = audioRecoverFragment.binding;
                        Intrinsics.checkNotNull(fragmentRecoverBinding3);
                        String string2 = audioRecoverFragment.getString(R.string.select_all);
                        fragmentRecoverBinding3.selectAllText.setText(string2);
                        FileAdapter fileAdapter3 = audioRecoverFragment.itemsListAdapter;
                        if (fileAdapter3 != null) {
                            // deselectAll runs before select mode is turned off, matching the
                            // checked path, which selects before turning select mode on.
                            fileAdapter3.deselectAll();
                            FileAdapter fileAdapter4 = audioRecoverFragment.itemsListAdapter;
                            if (fileAdapter4 != null) {
                                fileAdapter4.setSelectMode(false);
                                FragmentRecoverBinding fragmentRecoverBinding4 = audioRecoverFragment.binding;
                                Intrinsics.checkNotNull(fragmentRecoverBinding4);
                                // The count label takes the _0 string resource instead of a count
                                // from getSelectedCount, which is not called on this path.
                                String string3 = audioRecoverFragment.getString(R.string._0);
                                fragmentRecoverBinding4.selectedCountText.setText(string3);
                                FileAdapter adapter2 = audioRecoverFragment.itemsListAdapter;
                                if (adapter2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                } else {
                                    adapter2.notifyDataSetChanged();
                                    // updateVisibility is the fragment refresh, and it runs only
                                    // on the unchecked path, after the list is notified and select
                                    // mode is off.
                                    audioRecoverFragment.updateVisibility();
                                    return;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                    }
                } else {
                    return;
                }
            // Every path in case 0 returns or throws, so no break is needed and control never
            // falls into case 1.
            case 1:
                // The document recover screen follows case 0 step for step, with the same
                // injectedFlag guard name and the same binding and itemsListAdapter fields.
                DocumentRecoverFragment documentRecoverFragment = (DocumentRecoverFragment) target;
                Intrinsics.checkNotNullParameter(documentRecoverFragment, "this$0");
                // A false injectedFlag returns at once, leaving only the switch's own checked
                // state changed.
                if (documentRecoverFragment.injectedFlag) {
                    if (isChecked) {
                        FragmentRecoverBinding fragmentRecoverBinding5 = documentRecoverFragment.binding;
                        Intrinsics.checkNotNull(fragmentRecoverBinding5);
                        String string4 = documentRecoverFragment.getString(R.string.unselect_all);
                        fragmentRecoverBinding5.selectAllText.setText(string4);
                        // As in case 0, each adapter read is checked separately, and any null read
                        // throws UninitializedPropertyAccessException naming itemsListAdapter.
                        FileAdapter fileAdapter5 = documentRecoverFragment.itemsListAdapter;
                        if (fileAdapter5 != null) {
                            fileAdapter5.selectAll();
                            FileAdapter fileAdapter6 = documentRecoverFragment.itemsListAdapter;
                            if (fileAdapter6 != null) {
                                fileAdapter6.setSelectMode(true);
                                // Built after selectAll and setSelectMode, so 3 selected documents
                                // show "(3)".
                                String countText2 = "(" + fileAdapter6.getSelectedCount() + ")";
                                FragmentRecoverBinding fragmentRecoverBinding6 = documentRecoverFragment.binding;
                                Intrinsics.checkNotNull(fragmentRecoverBinding6);
                                fragmentRecoverBinding6.selectedCountText.setText(countText2);
                                FileAdapter adapter3 = documentRecoverFragment.itemsListAdapter;
                                if (adapter3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                } else {
                                    adapter3.notifyDataSetChanged();
                                    return;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                    } else {
                        FragmentRecoverBinding fragmentRecoverBinding7 = documentRecoverFragment.binding;
                        Intrinsics.checkNotNull(fragmentRecoverBinding7);
                        String string5 = documentRecoverFragment.getString(R.string.select_all);
                        fragmentRecoverBinding7.selectAllText.setText(string5);
                        FileAdapter fileAdapter7 = documentRecoverFragment.itemsListAdapter;
                        if (fileAdapter7 != null) {
                            // Deselection happens before setSelectMode(false) and before the _0
                            // text is shown.
                            fileAdapter7.deselectAll();
                            FileAdapter fileAdapter8 = documentRecoverFragment.itemsListAdapter;
                            if (fileAdapter8 != null) {
                                fileAdapter8.setSelectMode(false);
                                FragmentRecoverBinding fragmentRecoverBinding8 = documentRecoverFragment.binding;
                                Intrinsics.checkNotNull(fragmentRecoverBinding8);
                                String string6 = documentRecoverFragment.getString(R.string._0);
                                fragmentRecoverBinding8.selectedCountText.setText(string6);
                                FileAdapter adapter4 = documentRecoverFragment.itemsListAdapter;
                                if (adapter4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                } else {
                                    adapter4.notifyDataSetChanged();
                                    // The document recover screen also refreshes through
                                    // updateVisibility, after notifyDataSetChanged.
                                    documentRecoverFragment.updateVisibility();
                                    return;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                    }
                } else {
                    return;
                }
            case 2:
                // The image recover screen keeps its binding in viewBinding and its adapter in
                // itemsAdapter. The uninitialized-property messages below still report
                // itemsListAdapter.
                ImageRecoverFragment imageRecoverFragment = (ImageRecoverFragment) target;
                Intrinsics.checkNotNullParameter(imageRecoverFragment, "this$0");
                // Here the gate is isInjected, and a false value returns without touching the
                // label or the adapter.
                if (imageRecoverFragment.isInjected) {
                    if (isChecked) {
                        // A null viewBinding throws a NullPointerException before the label or the
                        // adapter is touched.
                        FragmentRecoverBinding fragmentRecoverBinding9 = imageRecoverFragment.viewBinding;
                        Intrinsics.checkNotNull(fragmentRecoverBinding9);
                        String string7 = imageRecoverFragment.getString(R.string.unselect_all);
                        fragmentRecoverBinding9.selectAllText.setText(string7);
                        FileAdapter fileAdapter9 = imageRecoverFragment.itemsAdapter;
                        if (fileAdapter9 != null) {
                            fileAdapter9.selectAll();
                            FileAdapter fileAdapter10 = imageRecoverFragment.itemsAdapter;
                            if (fileAdapter10 != null) {
                                fileAdapter10.setSelectMode(true);
                                // The count is read from the same adapter reference that select
                                // mode was just set on, so 40 selected images show "(40)".
                                String countText3 = "(" + fileAdapter10.getSelectedCount() + ")";
                                FragmentRecoverBinding fragmentRecoverBinding10 = imageRecoverFragment.viewBinding;
                                Intrinsics.checkNotNull(fragmentRecoverBinding10);
                                fragmentRecoverBinding10.selectedCountText.setText(countText3);
                                FileAdapter adapter5 = imageRecoverFragment.itemsAdapter;
                                if (adapter5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                } else {
                                    // Like the other checked paths, this path ends with
                                    // notifyDataSetChanged and no fragment refresh.
                                    adapter5.notifyDataSetChanged();
                                    return;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                    } else {
                        FragmentRecoverBinding fragmentRecoverBinding11 = imageRecoverFragment.viewBinding;
                        Intrinsics.checkNotNull(fragmentRecoverBinding11);
                        String string8 = imageRecoverFragment.getString(R.string.select_all);
                        fragmentRecoverBinding11.selectAllText.setText(string8);
                        FileAdapter fileAdapter11 = imageRecoverFragment.itemsAdapter;
                        if (fileAdapter11 != null) {
                            // deselectAll on itemsAdapter, then select mode off, then the _0 text,
                            // in the same order as cases 0 and 1.
                            fileAdapter11.deselectAll();
                            FileAdapter fileAdapter12 = imageRecoverFragment.itemsAdapter;
                            if (fileAdapter12 != null) {
                                fileAdapter12.setSelectMode(false);
                                FragmentRecoverBinding fragmentRecoverBinding12 = imageRecoverFragment.viewBinding;
                                Intrinsics.checkNotNull(fragmentRecoverBinding12);
                                String string9 = imageRecoverFragment.getString(R.string._0);
                                fragmentRecoverBinding12.selectedCountText.setText(string9);
                                FileAdapter adapter6 = imageRecoverFragment.itemsAdapter;
                                if (adapter6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                } else {
                                    adapter6.notifyDataSetChanged();
                                    // The image recover screen refreshes through updateViewState
                                    // rather than updateVisibility.
                                    imageRecoverFragment.updateViewState();
                                    return;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                    }
                } else {
                    return;
                }
            case 3:
                // Case 3 casts to WeldeToFragment, which uses binding and itemsAdapter, and it is
                // gated by hasRetained.
                WeldeToFragment weldeToFragment = (WeldeToFragment) target;
                Intrinsics.checkNotNullParameter(weldeToFragment, "this$0");
                // While hasRetained is false the toggle only changes the switch itself.
                if (weldeToFragment.hasRetained) {
                    if (isChecked) {
                        FragmentRecoverBinding fragmentRecoverBinding13 = weldeToFragment.binding;
                        Intrinsics.checkNotNull(fragmentRecoverBinding13);
                        String string10 = weldeToFragment.getString(R.string.unselect_all);
                        fragmentRecoverBinding13.selectAllText.setText(string10);
                        FileAdapter fileAdapter13 = weldeToFragment.itemsAdapter;
                        if (fileAdapter13 != null) {
                            fileAdapter13.selectAll();
                            FileAdapter fileAdapter14 = weldeToFragment.itemsAdapter;
                            if (fileAdapter14 != null) {
                                fileAdapter14.setSelectMode(true);
                                // Uses the same bracket format as the other cases: 8 selected give
                                // "(8)".
                                String countText4 = "(" + fileAdapter14.getSelectedCount() + ")";
                                FragmentRecoverBinding fragmentRecoverBinding14 = weldeToFragment.binding;
                                Intrinsics.checkNotNull(fragmentRecoverBinding14);
                                fragmentRecoverBinding14.selectedCountText.setText(countText4);
                                FileAdapter adapter7 = weldeToFragment.itemsAdapter;
                                if (adapter7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                } else {
                                    adapter7.notifyDataSetChanged();
                                    return;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                    } else {
                        FragmentRecoverBinding fragmentRecoverBinding15 = weldeToFragment.binding;
                        Intrinsics.checkNotNull(fragmentRecoverBinding15);
                        String string11 = weldeToFragment.getString(R.string.select_all);
                        fragmentRecoverBinding15.selectAllText.setText(string11);
                        FileAdapter fileAdapter15 = weldeToFragment.itemsAdapter;
                        if (fileAdapter15 != null) {
                            // The unchecked order holds here too: label, deselectAll, select mode
                            // off, _0 text, notify, then refresh.
                            fileAdapter15.deselectAll();
                            FileAdapter fileAdapter16 = weldeToFragment.itemsAdapter;
                            if (fileAdapter16 != null) {
                                fileAdapter16.setSelectMode(false);
                                FragmentRecoverBinding fragmentRecoverBinding16 = weldeToFragment.binding;
                                Intrinsics.checkNotNull(fragmentRecoverBinding16);
                                String string12 = weldeToFragment.getString(R.string._0);
                                fragmentRecoverBinding16.selectedCountText.setText(string12);
                                FileAdapter adapter8 = weldeToFragment.itemsAdapter;
                                if (adapter8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                } else {
                                    adapter8.notifyDataSetChanged();
                                    // This screen's refresh method is updateUi, called only after
                                    // the list is notified.
                                    weldeToFragment.updateUi();
                                    return;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                    }
                } else {
                    return;
                }
            // Cases 4 to 7 serve the saved screens. They follow the same order of steps, with
            // guards hasRetained, dataLoaded, dataLoaded and allSelected.
            case 4:
                // A null target or one of another type fails here, as in the earlier cases, before
                // hasRetained is read.
                AudioSavedFragment audioSavedFragment = (AudioSavedFragment) target;
                Intrinsics.checkNotNullParameter(audioSavedFragment, "this$0");
                if (audioSavedFragment.hasRetained) {
                    if (isChecked) {
                        FragmentRecoverBinding fragmentRecoverBinding17 = audioSavedFragment.binding;
                        Intrinsics.checkNotNull(fragmentRecoverBinding17);
                        String string13 = audioSavedFragment.getString(R.string.unselect_all);
                        fragmentRecoverBinding17.selectAllText.setText(string13);
                        FileAdapter fileAdapter17 = audioSavedFragment.itemsListAdapter;
                        if (fileAdapter17 != null) {
                            fileAdapter17.selectAll();
                            FileAdapter fileAdapter18 = audioSavedFragment.itemsListAdapter;
                            if (fileAdapter18 != null) {
                                // Cases 4 to 7 assign the adapter's selectMode field directly
                                // instead of calling setSelectMode, as cases 0 to 3 do.
                                fileAdapter18.selectMode = true;
                                // The count is read after the selectMode assignment, so 5 selected
                                // audio files show "(5)".
                                String countText5 = "(" + fileAdapter18.getSelectedCount() + ")";
                                FragmentRecoverBinding fragmentRecoverBinding18 = audioSavedFragment.binding;
                                Intrinsics.checkNotNull(fragmentRecoverBinding18);
                                fragmentRecoverBinding18.selectedCountText.setText(countText5);
                                FileAdapter adapter9 = audioSavedFragment.itemsListAdapter;
                                if (adapter9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                } else {
                                    adapter9.notifyDataSetChanged();
                                    return;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                    } else {
                        FragmentRecoverBinding fragmentRecoverBinding19 = audioSavedFragment.binding;
                        Intrinsics.checkNotNull(fragmentRecoverBinding19);
                        String string14 = audioSavedFragment.getString(R.string.select_all);
                        fragmentRecoverBinding19.selectAllText.setText(string14);
                        FileAdapter fileAdapter19 = audioSavedFragment.itemsListAdapter;
                        if (fileAdapter19 != null) {
                            fileAdapter19.deselectAll();
                            FileAdapter fileAdapter20 = audioSavedFragment.itemsListAdapter;
                            if (fileAdapter20 != null) {
                                // Select mode is cleared by a direct field write before the _0
                                // text is shown.
                                fileAdapter20.selectMode = false;
                                FragmentRecoverBinding fragmentRecoverBinding20 = audioSavedFragment.binding;
                                Intrinsics.checkNotNull(fragmentRecoverBinding20);
                                String string15 = audioSavedFragment.getString(R.string._0);
                                fragmentRecoverBinding20.selectedCountText.setText(string15);
                                FileAdapter adapter10 = audioSavedFragment.itemsListAdapter;
                                if (adapter10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                } else {
                                    adapter10.notifyDataSetChanged();
                                    // The audio saved screen refreshes with updateUi after
                                    // notifying the list.
                                    audioSavedFragment.updateUi();
                                    return;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                    }
                } else {
                    return;
                }
            case 5:
                DocumentSavedFragment documentSavedFragment = (DocumentSavedFragment) target;
                Intrinsics.checkNotNullParameter(documentSavedFragment, "this$0");
                // The document saved screen is gated by dataLoaded. While it is false, toggling
                // the switch leaves the adapter and labels unchanged.
                if (documentSavedFragment.dataLoaded) {
                    if (isChecked) {
                        FragmentRecoverBinding fragmentRecoverBinding21 = documentSavedFragment.binding;
                        Intrinsics.checkNotNull(fragmentRecoverBinding21);
                        String string16 = documentSavedFragment.getString(R.string.unselect_all);
                        fragmentRecoverBinding21.selectAllText.setText(string16);
                        FileAdapter fileAdapter21 = documentSavedFragment.itemsListAdapter;
                        if (fileAdapter21 != null) {
                            fileAdapter21.selectAll();
                            FileAdapter fileAdapter22 = documentSavedFragment.itemsListAdapter;
                            if (fileAdapter22 != null) {
                                fileAdapter22.selectMode = true;
                                // The count text is built the same way as in the other cases, so 2
                                // selected documents show "(2)".
                                String countText6 = "(" + fileAdapter22.getSelectedCount() + ")";
                                FragmentRecoverBinding fragmentRecoverBinding22 = documentSavedFragment.binding;
                                Intrinsics.checkNotNull(fragmentRecoverBinding22);
                                fragmentRecoverBinding22.selectedCountText.setText(countText6);
                                FileAdapter adapter11 = documentSavedFragment.itemsListAdapter;
                                if (adapter11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                } else {
                                    adapter11.notifyDataSetChanged();
                                    return;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                    } else {
                        FragmentRecoverBinding fragmentRecoverBinding23 = documentSavedFragment.binding;
                        Intrinsics.checkNotNull(fragmentRecoverBinding23);
                        String string17 = documentSavedFragment.getString(R.string.select_all);
                        fragmentRecoverBinding23.selectAllText.setText(string17);
                        FileAdapter fileAdapter23 = documentSavedFragment.itemsListAdapter;
                        if (fileAdapter23 != null) {
                            fileAdapter23.deselectAll();
                            FileAdapter fileAdapter24 = documentSavedFragment.itemsListAdapter;
                            if (fileAdapter24 != null) {
                                // Direct field write, as in case 4, before the count label is
                                // reset.
                                fileAdapter24.selectMode = false;
                                FragmentRecoverBinding fragmentRecoverBinding24 = documentSavedFragment.binding;
                                Intrinsics.checkNotNull(fragmentRecoverBinding24);
                                String string18 = documentSavedFragment.getString(R.string._0);
                                fragmentRecoverBinding24.selectedCountText.setText(string18);
                                FileAdapter adapter12 = documentSavedFragment.itemsListAdapter;
                                if (adapter12 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                } else {
                                    adapter12.notifyDataSetChanged();
                                    // The document saved screen refreshes with updateVisibility.
                                    documentSavedFragment.updateVisibility();
                                    return;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                    }
                } else {
                    return;
                }
            case 6:
                ImageSavedFragment imageSavedFragment = (ImageSavedFragment) target;
                Intrinsics.checkNotNullParameter(imageSavedFragment, "this$0");
                // The image saved screen is also gated by dataLoaded, read from this fragment's
                // own field.
                if (imageSavedFragment.dataLoaded) {
                    if (isChecked) {
                        FragmentRecoverBinding fragmentRecoverBinding25 = imageSavedFragment.binding;
                        Intrinsics.checkNotNull(fragmentRecoverBinding25);
                        String string19 = imageSavedFragment.getString(R.string.unselect_all);
                        fragmentRecoverBinding25.selectAllText.setText(string19);
                        FileAdapter fileAdapter25 = imageSavedFragment.itemsListAdapter;
                        if (fileAdapter25 != null) {
                            fileAdapter25.selectAll();
                            FileAdapter fileAdapter26 = imageSavedFragment.itemsListAdapter;
                            if (fileAdapter26 != null) {
                                fileAdapter26.selectMode = true;
                                // After selectAll and the selectMode write, 20 selected images
                                // show "(20)".
                                String countText7 = "(" + fileAdapter26.getSelectedCount() + ")";
                                FragmentRecoverBinding fragmentRecoverBinding26 = imageSavedFragment.binding;
                                Intrinsics.checkNotNull(fragmentRecoverBinding26);
                                fragmentRecoverBinding26.selectedCountText.setText(countText7);
                                FileAdapter adapter13 = imageSavedFragment.itemsListAdapter;
                                if (adapter13 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                } else {
                                    adapter13.notifyDataSetChanged();
                                    return;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                    } else {
                        FragmentRecoverBinding fragmentRecoverBinding27 = imageSavedFragment.binding;
                        Intrinsics.checkNotNull(fragmentRecoverBinding27);
                        String string20 = imageSavedFragment.getString(R.string.select_all);
                        fragmentRecoverBinding27.selectAllText.setText(string20);
                        FileAdapter fileAdapter27 = imageSavedFragment.itemsListAdapter;
                        if (fileAdapter27 != null) {
                            fileAdapter27.deselectAll();
                            FileAdapter fileAdapter28 = imageSavedFragment.itemsListAdapter;
                            if (fileAdapter28 != null) {
                                // Select mode is turned off after deselectAll, so the adapter is
                                // out of select mode before it is notified.
                                fileAdapter28.selectMode = false;
                                FragmentRecoverBinding fragmentRecoverBinding28 = imageSavedFragment.binding;
                                Intrinsics.checkNotNull(fragmentRecoverBinding28);
                                String string21 = imageSavedFragment.getString(R.string._0);
                                fragmentRecoverBinding28.selectedCountText.setText(string21);
                                FileAdapter adapter14 = imageSavedFragment.itemsListAdapter;
                                if (adapter14 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                } else {
                                    adapter14.notifyDataSetChanged();
                                    // The image saved screen refreshes with updateVisibility, only
                                    // on the unchecked path.
                                    imageSavedFragment.updateVisibility();
                                    return;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                    }
                } else {
                    return;
                }
            case 7:
                VideoSavedFragment videoSavedFragment = (VideoSavedFragment) target;
                Intrinsics.checkNotNullParameter(videoSavedFragment, "this$0");
                // The video saved screen is gated by allSelected. When it is false, the switch
                // changes state but nothing else does.
                if (videoSavedFragment.allSelected) {
                    if (isChecked) {
                        FragmentRecoverBinding fragmentRecoverBinding29 = videoSavedFragment.binding;
                        Intrinsics.checkNotNull(fragmentRecoverBinding29);
                        String string22 = videoSavedFragment.getString(R.string.unselect_all);
                        fragmentRecoverBinding29.selectAllText.setText(string22);
                        FileAdapter fileAdapter29 = videoSavedFragment.itemsListAdapter;
                        if (fileAdapter29 != null) {
                            fileAdapter29.selectAll();
                            FileAdapter fileAdapter30 = videoSavedFragment.itemsListAdapter;
                            if (fileAdapter30 != null) {
                                fileAdapter30.selectMode = true;
                                // Read after selectAll and the selectMode write, so 6 selected
                                // videos show "(6)".
                                String countText8 = "(" + fileAdapter30.getSelectedCount() + ")";
                                FragmentRecoverBinding fragmentRecoverBinding30 = videoSavedFragment.binding;
                                Intrinsics.checkNotNull(fragmentRecoverBinding30);
                                fragmentRecoverBinding30.selectedCountText.setText(countText8);
                                FileAdapter adapter15 = videoSavedFragment.itemsListAdapter;
                                if (adapter15 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                } else {
                                    adapter15.notifyDataSetChanged();
                                    return;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                    } else {
                        FragmentRecoverBinding fragmentRecoverBinding31 = videoSavedFragment.binding;
                        Intrinsics.checkNotNull(fragmentRecoverBinding31);
                        String string23 = videoSavedFragment.getString(R.string.select_all);
                        fragmentRecoverBinding31.selectAllText.setText(string23);
                        FileAdapter fileAdapter31 = videoSavedFragment.itemsListAdapter;
                        if (fileAdapter31 != null) {
                            fileAdapter31.deselectAll();
                            FileAdapter fileAdapter32 = videoSavedFragment.itemsListAdapter;
                            if (fileAdapter32 != null) {
                                // Direct selectMode write, matching the other saved screens.
                                fileAdapter32.selectMode = false;
                                FragmentRecoverBinding fragmentRecoverBinding32 = videoSavedFragment.binding;
                                Intrinsics.checkNotNull(fragmentRecoverBinding32);
                                String string24 = videoSavedFragment.getString(R.string._0);
                                fragmentRecoverBinding32.selectedCountText.setText(string24);
                                FileAdapter adapter16 = videoSavedFragment.itemsListAdapter;
                                if (adapter16 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                } else {
                                    adapter16.notifyDataSetChanged();
                                    // The video saved screen refreshes with updateViewState. This
                                    // is the last case, and any index above 7 ends the method
                                    // without effect.
                                    videoSavedFragment.updateViewState();
                                    return;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                    }
                } else {
                    return;
                }
        }
    }
}
