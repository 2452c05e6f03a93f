/*
 * Backs a plain sticky-header, section-indexed list that shows only names, and provides
 * sectionsOf, the section builder both person adapters share. Sections are rebuilt at construction
 * and on every notifyDataSetChanged, so calling setCountries followed by notifyDataSetChanged
 * keeps the indexer in step with the list. Headers group rows by the first pinyin letter of the
 * name, while sections and the indexer work on the name's raw first character.
 */
package cn.velvara.ui.tools.yellowpages.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.tools.yellowpages.model.Person;
import cn.velvara.util.LanguageComparator;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.yellowpage.StickyListHeadersAdapter;

import java.util.ArrayList;

public class YellowPagePersonAdapter extends BaseAdapter implements
        StickyListHeadersAdapter, SectionIndexer {
    private ArrayList<Person> countries;
    private ArrayList<Person> sections;

    public void setCountries(ArrayList<Person> countries) {
        this.countries = countries;
    }

    private Context mContext;
    private LoadingDialog dialog;

    public YellowPagePersonAdapter(Context mContext, ArrayList<Person> countries,
                                   LoadingDialog dialog) {
        this.mContext = mContext;
        this.countries = countries;
        this.dialog = dialog;
        buildSections();
    }

    @Override
    public void notifyDataSetChanged() {
        // Rebuilds sections first, so any observer that reads sections during the notification
        // sees the new list.
        buildSections();
        super.notifyDataSetChanged();
    }

    private void buildSections() {
        // A null list yields no sections instead of failing, but getCount and getView still need a
        // list.
        sections = countries == null ? new ArrayList<Person>() : sectionsOf(countries);
    }

    /**
     * Keeps the first person for each distinct first character of the name, in list order.
     */
    static ArrayList<Person> sectionsOf(ArrayList<Person> people) {
        // seen collects the first characters already used. For example, names Li, Liu, Wang give
        // sections [Li, Wang], because Liu's 'L' is already in seen. Every name must be non-empty,
        // or charAt(0) throws.
        ArrayList<Person> sections = new ArrayList<Person>();
        String seen = "";
        for (Person person : people) {
            char c = person.getName().charAt(0);
            if (seen.indexOf(c) < 0) {
                seen += c;
                sections.add(person);
            }
        }
        return sections;
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.adapter_list_item_layout, null);
            holder.text = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text.setText(countries.get(position).getName());
        // Binding any row closes the loading dialog, so it closes as soon as the list first draws.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.adapter_person_list_header, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // 用姓名拼音作为头部文字
        String aString = "";
        // The header shows the whole pinyin of the name, uppercased, not only its initial.
        aString = aString + LanguageComparator.getPinYin(countries.get(position).getName());
        Log.i("TestBaseAdapter", "headerText  " + aString);
        holder.text.setText(aString.toUpperCase());
        return convertView;
    }

    class HeaderViewHolder {
        TextView text;
    }

    @Override
    public long getHeaderId(int position) {
        // 返回对应的头的ID :用姓名拼音首字母的字符值作为ID
        if (countries.size() > 0 && countries.get(position) != null) {
            // The id is the char code of the first pinyin letter, so 'w' gives 119, and
            // consecutive rows with equal ids share one sticky header. An empty list returns 0.
            return LanguageComparator.getPinYin(countries.get(position).getName())
                    .charAt(0);
        } else {
            return 0;
        }
    }

    class ViewHolder {
        TextView text;
    }

    /**
     * @Description 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        // Clamps out-of-range indexes to the ends, so with two sections, 4 becomes 1. With no
        // sections the clamp gives -1 and get throws.
        int section = sectionIndex;
        if (section >= sections.size()) {
            section = sections.size() - 1;
        } else if (section < 0) {
            section = 0;
        }
        char firstChar = 0;
        firstChar = sections.get(section).getName().charAt(0);

        // A linear scan for the first row whose name starts with the section's character. Returns
        // 0 if none matches.
        for (int i = 0; i < countries.size(); i++) {
            if (firstChar == countries.get(i).getName().charAt(0)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * @Description 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    @Override
    public int getSectionForPosition(int position) {
        // Clamps the row, then finds the section with the same first name character. Returns 0 if
        // none matches.
        int realPosition = position;
        if (realPosition >= countries.size()) {
            realPosition = countries.size() - 1;
        } else if (realPosition < 0) {
            realPosition = 0;
        }
        char firstChar = countries.get(realPosition).getName().charAt(0);
        for (int i = 0; i < sections.size(); i++) {
            if (firstChar == sections.get(i).getName().charAt(0)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public Object[] getSections() {
        return sections.toArray(new Person[sections.size()]);
    }

    /**
     * Clears the sections and also the caller's own list, since countries holds the reference that
     * was passed in.
     */
    public void clearAll() {
        countries.clear();
        sections.clear();
    }
}
