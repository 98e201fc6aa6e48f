// Stand-in for IndexableEntity (indexablerecyclerview, not served here): a row that IndexableLayout
// files under an index. The app's UserEntity (CityPickerActivity's cities) implements it.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    /** The text whose first character names the row's index group. */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /** IndexableLayout hands back the index the row was filed under. */
    void setFieldPinyinIndexBy(String pinyin);
}
