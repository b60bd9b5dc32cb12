/*
 * Runs a keyword search over one of five categories picked in a spinner and shows the results in a
 * single EasyRecyclerView. Choosing a spinner entry or tapping the sure button calls
 * setViewHodler. It maps the type label to an index, installs a fresh RecyclerArrayAdapter for
 * that item type, sets up its footers and clicks through the matching setAdapter method, and fires
 * the matching request method with the shared type and content fields. Each reply is dropped if a
 * newer search has replaced its adapter; otherwise it fills the adapter or shows the nodata view.
 * Poetry rows report taps back through itemClick, which fetches extra text for that row and
 * redraws it.
 */
package org.dalnoren.rd.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;

import java.util.List;

import org.dalnoren.rd.R;
import org.dalnoren.rd.base.BaseActivity;
import org.dalnoren.rd.base.BaseResponse;
import org.dalnoren.rd.bean.Author;
import org.dalnoren.rd.bean.Game;
import org.dalnoren.rd.bean.Guwen;
import org.dalnoren.rd.bean.MingJu;
import org.dalnoren.rd.bean.Poetry;
import org.dalnoren.rd.bean.Yi;
import org.dalnoren.rd.listener.OnItemListener;
import org.dalnoren.rd.net.Net;
import org.dalnoren.rd.utils.DialogUtils;
import org.dalnoren.rd.utils.IntentUtil;
import org.dalnoren.rd.utils.ToastUtils;
import org.dalnoren.rd.utils.Utils;
import org.dalnoren.rd.viewholder.AuthorViewHolder;
import org.dalnoren.rd.viewholder.GameViewHolder;
import org.dalnoren.rd.viewholder.GuJiViewHolder;
import org.dalnoren.rd.viewholder.MingjuViewHolder;
import org.dalnoren.rd.viewholder.PoetryViewHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends BaseActivity implements OnItemListener {
    /**
     * One adapter per category, each replaced whenever its category is searched again. The request
     * callbacks compare against these fields to tell a current search from an outdated one, so
     * they must only be reassigned inside setViewHodler.
     */
    protected RecyclerArrayAdapter<Poetry> adapter1;
    protected RecyclerArrayAdapter<MingJu> adapter2;
    protected RecyclerArrayAdapter<Guwen> adapter3;
    protected RecyclerArrayAdapter<Author> adapter4;
    protected RecyclerArrayAdapter<Game> adapter5;

    // bound by SearchActivity_ViewBinding
    EditText edittext;
    TextView nodata;
    EasyRecyclerView recyclerView;
    Spinner spinner;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * Current spinner label. setViewHodler switches on it, so it must equal one of its five case
     * labels exactly; otherwise no adapter is installed and no request runs. The same string is
     * also sent with every Net search call. Its initial value matches case 0.
     */
    private String type = "诗文";
    /**
     * Search text, written only in onClick. Until the first search it is empty, so a spinner
     * selection before any search sends the empty string as the query.
     */
    private String content = "";

    @Override
    protected void initView() {
        super.initView();
        setBack();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Gray divider 1dp high, inset 10dp on the left and right. With setDrawLastItem(false), no
        // line is drawn under the final row.
        DividerDecoration itemDecoration = new DividerDecoration(Color.GRAY, Utils.dip2px(this, 1), Utils.dip2px(this, 10), Utils.dip2px(this, 10));
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label is stored before the rebuild because setViewHodler reads the type
                // field, not the position.
                type = spinner.getItemAtPosition(position).toString();
                setViewHodler();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Rebuilds the list for the current type, discarding earlier results, so a new search never
     * appends to an old one. An unrecognised label leaves i at -1, which matches no case below, so
     * the previous adapter and its data stay on screen. The index order differs from the adapter
     * numbering: index 2 installs adapter4 and index 3 installs adapter3.
     */
    private void setViewHodler() {
        int i = -1;
        switch (type) {
            case "诗文":
                i = 0;
                break;
            case "名句":
                i = 1;
                break;
            case "作者":
                i = 2;
                break;
            case "古籍":
                i = 3;
                break;
            case "游戏":
                i = 4;
                break;
        }
        nodata.setVisibility(View.GONE); // the request shows it again if nothing is found
        switch (i) {
            case 0://诗文
                // setAdapterWithProgress shows the progress view until the adapter gets data. The
                // adapter is assigned to adapter1 inside the call so that request1, run just
                // after, captures this exact instance as its target.
                recyclerView.setAdapterWithProgress(adapter1 = new RecyclerArrayAdapter<Poetry>(this) {
                    @Override
                    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                        // Each poetry row receives the activity as its listener, which is how
                        // itemClick gets called.
                        return new PoetryViewHolder(parent, SearchActivity.this);
                    }
                });
                // Footers and listeners are configured before the request, so they are in place by
                // the time the callback adds items.
                setAdapter1();
                request1();
                break;
            case 1://名句
                recyclerView.setAdapterWithProgress(adapter2 = new RecyclerArrayAdapter<MingJu>(this) {
                    @Override
                    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                        return new MingjuViewHolder(parent);
                    }
                });
                setAdapter2();
                request2();
                break;
            case 2://作者
                recyclerView.setAdapterWithProgress(adapter4 = new RecyclerArrayAdapter<Author>(this) {
                    @Override
                    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                        return new AuthorViewHolder(parent);
                    }
                });
                setAdapter4();
                request4();
                break;
            case 3://古籍
                recyclerView.setAdapterWithProgress(adapter3 = new RecyclerArrayAdapter<Guwen>(this) {
                    @Override
                    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                        return new GuJiViewHolder(parent);
                    }
                });
                setAdapter3();
                request3();
                break;
            case 4://游戏
                recyclerView.setAdapterWithProgress(adapter5 = new RecyclerArrayAdapter<Game>(this) {
                    @Override
                    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                        return new GameViewHolder(parent);
                    }
                });
                setAdapter5();
                request5();
                break;
        }
    }

    /**
     * Installs the no-more footer and the error footer. Both error callbacks call resumeMore, so
     * showing or tapping the error footer puts the adapter back into its load-more state. No row
     * click handler is set here, because poetry row actions arrive through itemClick instead.
     */
    protected void setAdapter1() {
        adapter1.setNoMore(R.layout.view_nomore);
        adapter1.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                adapter1.resumeMore();
            }

            @Override
            public void onErrorClick() {
                adapter1.resumeMore();
            }
        });
    }

    /**
     * Same footers as setAdapter1, plus a click handler that opens PoetryActivity for the tapped
     * MingJu row. It passes the row's shiIDnew as "idnew" and its nameStr as "name".
     */
    protected void setAdapter2() {
        adapter2.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // Looks up the row through getAllData() at the clicked position, so the position
                // must index the adapter's current data list.
                bundle.putString("idnew", adapter2.getAllData().get(position).shiIDnew);
                bundle.putString("name", adapter2.getAllData().get(position).nameStr);
                IntentUtil.qStartActivity(SearchActivity.this, PoetryActivity.class, bundle);
            }
        });
        adapter2.setNoMore(R.layout.view_nomore);
        adapter2.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                adapter2.resumeMore();
            }

            @Override
            public void onErrorClick() {
                adapter2.resumeMore();
            }
        });
    }

    protected void setAdapter3() {
        adapter3.setNoMore(R.layout.view_nomore);
        adapter3.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                adapter3.resumeMore();
            }

            @Override
            public void onErrorClick() {
                adapter3.resumeMore();
            }
        });
    }

    /**
     * Same footers as setAdapter1. A tapped Author row opens AuthorActivity with the row's idnew,
     * nameStr (as "name"), cont, pic, shiCount and chaodai under keys named after those fields.
     */
    protected void setAdapter4() {
        adapter4.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("idnew", adapter4.getAllData().get(position).idnew);
                bundle.putString("name", adapter4.getAllData().get(position).nameStr);
                bundle.putString("cont", adapter4.getAllData().get(position).cont);
                bundle.putString("pic", adapter4.getAllData().get(position).pic);
                bundle.putInt("shiCount", adapter4.getAllData().get(position).shiCount);
                bundle.putString("chaodai", adapter4.getAllData().get(position).chaodai);
                IntentUtil.qStartActivity(SearchActivity.this, AuthorActivity.class, bundle);
            }
        });
        adapter4.setNoMore(R.layout.view_nomore);
        adapter4.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                adapter4.resumeMore();
            }

            @Override
            public void onErrorClick() {
                adapter4.resumeMore();
            }
        });
    }

    /**
     * Same footers as the other adapters. A tapped Game row starts AuthorActivity with the game's
     * name under "title" and its url under "url".
     */
    protected void setAdapter5() {
        adapter5.setNoMore(R.layout.view_nomore);
        adapter5.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                adapter5.resumeMore();
            }

            @Override
            public void onErrorClick() {
                adapter5.resumeMore();
            }
        });
        adapter5.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("title", adapter5.getAllData().get(position).name);
                bundle.putString("url", adapter5.getAllData().get(position).url);
                IntentUtil.qStartActivity(SearchActivity.this, AuthorActivity.class, bundle);

            }
        });
    }

    /**
     * Bound to the sure button by SearchActivity_ViewBinding. An empty box shows a toast and
     * returns, leaving the current list untouched. The content field has already been overwritten
     * with the empty text by then, so a later spinner change searches with it. Otherwise the
     * keyboard is hidden and setViewHodler reruns the search for the spinner's current type.
     */
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.sure:
                content = edittext.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.toastShow(SearchActivity.this, "请输入搜索内容");
                    return;
                }
                hideSoftKeyBoard();
                setViewHodler();
                break;
        }
    }

    /**
     * Fetches poetry matches for content. The adapter is captured before the asynchronous call. If
     * a newer poetry search has since assigned a new adapter1, the reply is ignored. A result of 1
     * with a non-empty list appends the items. An empty list, any other result code or a missing
     * body shows nodata instead.
     */
    private void request1() {
        final RecyclerArrayAdapter<Poetry> target = adapter1;
        Net.getSearchShiwen(type, content, new Callback<BaseResponse<List<Poetry>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<Poetry>>> call, Response<BaseResponse<List<Poetry>>> response) {
                // Reference comparison, not equality. Only a replacement of adapter1 by a later
                // setViewHodler call makes this reply outdated.
                if (target != adapter1) return;
                if (response != null && response.body() != null) {
                    if (response.body().result == 1) {
                        // For example, result 1 with 0 items shows nodata rather than an empty
                        // list.
                        if (response.body().data.size() > 0) {
                            adapter1.addAll(response.body().data);
                        } else {
                            nodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        nodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    nodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<Poetry>>> call, Throwable t) {
                // A network failure only toasts. nodata stays hidden, as setViewHodler left it.
                ToastUtils.toastShow(SearchActivity.this, "请求失败");
            }
        });
    }

    /**
     * Same flow as request1 for MingJu results, using Net.getSearchMingju and checking against
     * adapter2.
     */
    private void request2() {
        final RecyclerArrayAdapter<MingJu> target = adapter2;
        Net.getSearchMingju(type, content, new Callback<BaseResponse<List<MingJu>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<MingJu>>> call, Response<BaseResponse<List<MingJu>>> response) {
                if (target != adapter2) return;
                if (response != null && response.body() != null) {
                    if (response.body().result == 1) {
                        if (response.body().data.size() > 0) {
                            adapter2.addAll(response.body().data);
                        } else {
                            nodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        nodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    nodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<MingJu>>> call, Throwable t) {
                ToastUtils.toastShow(SearchActivity.this, "请求失败");
            }
        });
    }

    /**
     * Same flow as request1 for Guwen results, using Net.getSearchGuji and checking against
     * adapter3.
     */
    private void request3() {
        final RecyclerArrayAdapter<Guwen> target = adapter3;
        Net.getSearchGuji(type, content, new Callback<BaseResponse<List<Guwen>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<Guwen>>> call, Response<BaseResponse<List<Guwen>>> response) {
                if (target != adapter3) return;
                if (response != null && response.body() != null) {
                    if (response.body().result == 1) {
                        if (response.body().data.size() > 0) {
                            adapter3.addAll(response.body().data);
                        } else {
                            nodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        nodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    nodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<Guwen>>> call, Throwable t) {
                ToastUtils.toastShow(SearchActivity.this, "请求失败");
            }
        });
    }

    /**
     * Same flow as request1 for Author results, using Net.getSearchAuthor and checking against
     * adapter4.
     */
    private void request4() {
        final RecyclerArrayAdapter<Author> target = adapter4;
        Net.getSearchAuthor(type, content, new Callback<BaseResponse<List<Author>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<Author>>> call, Response<BaseResponse<List<Author>>> response) {
                if (target != adapter4) return;
                if (response != null && response.body() != null) {
                    if (response.body().result == 1) {
                        if (response.body().data.size() > 0) {
                            adapter4.addAll(response.body().data);
                        } else {
                            nodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        nodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    nodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<Author>>> call, Throwable t) {
                ToastUtils.toastShow(SearchActivity.this, "请求失败");
            }
        });
    }

    /**
     * Same handling as request1, filling adapter5.
     */
    private void request5() {
        final RecyclerArrayAdapter<Game> target = adapter5;
        Net.getSearchGame(type, content, new Callback<BaseResponse<List<Game>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<Game>>> call, Response<BaseResponse<List<Game>>> response) {
                if (target != adapter5) return;
                if (response != null && response.body() != null) {
                    if (response.body().result == 1) {
                        if (response.body().data.size() > 0) {
                            adapter5.addAll(response.body().data);
                        } else {
                            nodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        nodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    nodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<Game>>> call, Throwable t) {
                ToastUtils.toastShow(SearchActivity.this, "请求失败");
            }
        });
    }

    /**
     * Called from poetry rows; type picks which text to fetch for that row. "ting" has no text:
     * the row opens and closes its own audio panel.
     */
    @Override
    public void itemClick(final String type, final int position) {
        if (type.equals("ting")) return;
        // Any other type, including one not recognised, goes to getYi. There the final else branch
        // resets the row's showCont to 0.
        getYi(type, position);
    }

    /**
     * Shows a loading dialog and fetches text of the given kind for the poetry row at position. On
     * success it stores the text on that Poetry and sets showCont to pick which text the row
     * displays: yi gives 1, yizhu gives 2 (stored in zhu), shang gives 3, anything else gives 0.
     * It then redraws that row. It reads adapter1 both before the call and in the callback, so it
     * only works while adapter1 holds that row.
     */
    private void getYi(final String type, final int position) {
        final Dialog dialog = DialogUtils.showLoading(this, "加载中...");
        // The row's cid identifies the poem in the request. The same position is used again in the
        // callback to find the item to update.
        Net.getYi(type, adapter1.getItem(position).cid, new Callback<BaseResponse<Yi>>() {
            @Override
            public void onResponse(Call<BaseResponse<Yi>> call, Response<BaseResponse<Yi>> response) {
                // A missing body does nothing here and a result other than 1 shows the failure
                // toast; both still reach the dialog dismissal below.
                if (response != null && response.body() != null)
                    if (response.body().result == 1) {
                        // A null data payload is reported with the same failure toast as a bad
                        // result code.
                        if (response.body().data != null) {
                            if (type.equals("yi")) {
                                adapter1.getItem(position).showCont = 1;
                                adapter1.getItem(position).yi = response.body().data.cont;
                            } else if (type.equals("yizhu")) {
                                adapter1.getItem(position).showCont = 2;
                                adapter1.getItem(position).zhu = response.body().data.cont;
                            } else if (type.equals("shang")) {
                                adapter1.getItem(position).showCont = 3;
                                adapter1.getItem(position).shang = response.body().data.cont;
                            } else {
                                adapter1.getItem(position).showCont = 0;
                            }
                            // notifyItemChanged rebinds only this row, so the other rows keep
                            // their current display.
                            adapter1.notifyItemChanged(position);
                        } else {
                            ToastUtils.toastShow(SearchActivity.this, "请求失败");
                        }
                    } else {
                        ToastUtils.toastShow(SearchActivity.this, "请求失败");
                    }
                // Dismissal sits outside the body checks, so the dialog closes on every onResponse
                // path. The null and isShowing checks skip a dialog that is already gone.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Yi>> call, Throwable t) {
                ToastUtils.toastShow(SearchActivity.this, "请求失败");
                // Failures also close the dialog, so the loading indicator never outlives the
                // request.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
