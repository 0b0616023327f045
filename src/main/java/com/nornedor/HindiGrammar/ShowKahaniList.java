/*
 * Lists one category's item titles and opens ReadKahani at a tapped item. onCreate takes the
 * category index from the starting intent, finds that category's title array through the typed
 * array of array ids, and keeps the index in a field for onItemClick to pass on along with the
 * tapped position.
 */
package com.nornedor.HindiGrammar;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the titles of the category given in CategoryNumber; a tap opens that item in ReadKahani.
 */
public class ShowKahaniList extends Activity implements AdapterView.OnItemClickListener{

	int categoryIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showkahanilist);

		categoryIndex=getIntent().getExtras().getInt("CategoryNumber");

		Resources resources=getResources();
		TypedArray typedArray=resources.obtainTypedArray(R.array.SMSCategoriesTypedTitle);
		// An index past the end of the typed array makes getResourceId return the fallback 0,
		// which names no array, so this lookup throws.
		String kahaniTitles[]=resources.getStringArray(typedArray.getResourceId(categoryIndex, 0));
		typedArray.recycle();

		ListView kahaniList=(ListView)findViewById(R.id.lvKahaniList);
		kahaniList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, kahaniTitles));
		kahaniList.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent readIntent=new Intent(this,ReadKahani.class);
		readIntent.putExtra("CategoryNumber", categoryIndex);
		readIntent.putExtra("KahaniNumber", position);
		startActivity(readIntent);
	}
}
