/*
 * Lets the user search for a place by keyword and returns the chosen place to the caller. Before
 * any typing, the list shows up to 5 previously chosen places, stored as JSON under a per-id key.
 * Each text change sends a suggestion request for the fixed city, and the async listener swaps the
 * adapter contents or shows the empty view. Choosing a row returns its key, coordinates and city
 * with result code 2, and moves that place to the front of the saved history. The onCreate order
 * matters: initData creates the adapter that showHistoryData and the search callbacks then use.
 */
package com.belsafen.uhoo.ui.activity.officialcar;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.adapter.SearchPlaceAdapter;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.MyEditText;

import java.util.ArrayList;
import java.util.List;

public class SearchPlaceActivity extends BaseActivity {
	private MyEditText editText;
	private ListView listView;
	private SearchPlaceAdapter adapter;
	private TextView noResult;
	private SuggestionSearch mSuggestionSearch;
	private List<SuggestionResult.SuggestionInfo> historySuggestions;
	/**
	 * Assigned only here, so every suggestion request from this class is limited to this city.
	 */
	private String city = "广州";

	/**
	 * Built once per instance from Tool.getValue("id"), so each id keeps a separate history.
	 */
	private final String KEY_SUGGESTION_HISTORY = Tool.getValue("id") + "_place_suggestions";
	/**
	 * Upper bound on stored history entries, enforced in saveHistory.
	 */
	private final int MAX_RECORD = 5;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_place);
		initSuggestionSearch();
		initView();
		setListener();
		initData();
		showHistoryData();
	}

	private void initSuggestionSearch() {
		mSuggestionSearch = SuggestionSearch.newInstance();
		OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {
			@Override
			public void onGetSuggestionResult(SuggestionResult res) {
				// A null response or null suggestion list switches to the no-result view and hides
				// the list.
				if (res == null || res.getAllSuggestions() == null){
					noResult.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
					return;
				}
				noResult.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
				// Search results replace whatever the adapter held, including the history entries.
				adapter.setRes(res.getAllSuggestions());
				adapter.notifyDataSetChanged();
			}
		};
		mSuggestionSearch.setOnGetSuggestionResultListener(listener);
	}

	private void initView() {
		editText = (MyEditText) findViewById(R.id.editPlate);
		listView = (ListView) findViewById(R.id.searchPlateList);
		noResult = (TextView) findViewById(R.id.emptyPlate);
	}

	private void setListener() {
		editText.setEditTextListener(new MyEditText.EditTextListener() {
			@Override
			public void search(String key) {
			}

			@Override
			public void clear() {
				// Clearing empties the list rather than bringing the history back.
				adapter.setRes(null);
				adapter.notifyDataSetChanged();
			}

			@Override
			public void back() {
				finish();
			}
		});
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Every text change sends a new request; emptied text clears the list instead of
				// searching.
				if (!TextUtils.isEmpty(editText.getText().toString())) {
					mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
							.keyword(editText.getText().toString())
							.city(city));
				} else {
					adapter.setRes(null);
					adapter.notifyDataSetChanged();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	private void initData() {
		if (adapter == null) adapter = new SearchPlaceAdapter(this, null);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent();

				SuggestionResult.SuggestionInfo info = (SuggestionResult.SuggestionInfo) adapter.getItem(position);
				String city = info.city;
				LatLng pt = info.pt;
				// A suggestion without a point is returned with latitude and longitude of 0.
				double latitude = 0;
				double longitude = 0;
				if (pt != null) {
					latitude = pt.latitude;
					longitude = pt.longitude;
				}

				intent.putExtra("choosePlace", info.key);
				intent.putExtra("latitude", latitude);
				intent.putExtra("longitude", longitude);
				intent.putExtra("select_city", city);

				// The caller must check for result code 2, not RESULT_OK.
				setResult(2, intent);
				saveHistory(info);
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mSuggestionSearch != null) {
			mSuggestionSearch.destroy();
		}
		UHOOApplication.getInstance().popActivity(this);
	}

	@Override
	protected void onResume() {
		UHOOApplication.getInstance().pushActivity(this);
		super.onResume();
	}

	/**
	 * 保存到历史列表中
	 */
	private void saveHistory(SuggestionResult.SuggestionInfo info) {
		// Moves the chosen place to the front, drops the first older entry with the same key, and
		// trims to MAX_RECORD. With [A,B,C,D,E], picking C gives [C,A,B,D,E]. Picking a new F
		// gives [F,A,B,C,D,E], which is trimmed to [F,A,B,C,D].
		if (historySuggestions != null) {
			historySuggestions.add(0, info);
			String key = info.key;
			for (int i = 1; i < historySuggestions.size(); i++) {
				SuggestionResult.SuggestionInfo suggestionInfo = historySuggestions.get(i);
				if (key.equals(suggestionInfo.key)) {
					historySuggestions.remove(i);
					break;
				}
			}
			if (historySuggestions.size() > MAX_RECORD) {
				historySuggestions.remove(historySuggestions.size() - 1);
			}
			saveSuggestion(historySuggestions);
		} else {
			// No history was stored, so a new single-entry list is started and persisted.
			historySuggestions = new ArrayList<>();
			historySuggestions.add(info);
			saveSuggestion(historySuggestions);
		}
	}

	private void saveSuggestion(List<SuggestionResult.SuggestionInfo> list) {
		Gson gson = new Gson();
		String listJson = gson.toJson(list);
		// The whole list is persisted as Gson JSON under the per-id key, replacing the previous
		// value.
		Tool.commit(KEY_SUGGESTION_HISTORY, listJson);
	}

	private void showHistoryData() {
		// Also fills the historySuggestions field that saveHistory later updates.
		historySuggestions = getHistory();
		adapter.setRes(historySuggestions);
		adapter.notifyDataSetChanged();
	}

	/**
	 * 获取历史记录
	 */
	private List<SuggestionResult.SuggestionInfo> getHistory() {
		String history = Tool.getValue(KEY_SUGGESTION_HISTORY);
		List<SuggestionResult.SuggestionInfo> listBeans;
		// A missing or empty stored value yields null, so the adapter shows nothing and
		// saveHistory starts a new list.
		if (TextUtils.isEmpty(history)) {
			listBeans = null;
		} else {
			Gson gson = new Gson();
			listBeans = gson.fromJson(history, new TypeToken<List<SuggestionResult.SuggestionInfo>>() {
			}.getType());
		}
		return listBeans;
	}
}
