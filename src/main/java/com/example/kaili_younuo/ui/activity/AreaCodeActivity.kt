/*
 * Shows a list of countries and regions with their dialing codes to pick from. initData pairs each
 * name with the code at the same index, sorts the entries by the pinyin of each name's first
 * character, and hands them to a CityListAdapter shown in listview_all_city. A side letter bar
 * scrolls the list to the position the adapter gives for the touched letter, and an overlay
 * TextView shows that letter. Choosing an entry stores the string the adapter passes to
 * onCityClick in UserInfo.number and closes the screen.
 */
package com.example.kaili_younuo.ui.activity

import android.widget.TextView
import com.example.kaili_younuo.R
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.mvp.model.bean.CountyBean
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.ui.adapter.CityListAdapter
import com.example.kaili_younuo.utils.PinyinUtils
import com.example.kaili_younuo.utils.SideLetterBar
import com.github.promeg.pinyinhelper.Pinyin
import kotlinx.android.synthetic.main.activity_area_code.*

class AreaCodeActivity : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_area_code

    // Stays null until initData creates it.
    private var mCityAdapter: CityListAdapter? = null

    // initData adds one CountyBean per index and never clears the list, so each extra call to
    // initData appends another full set.
    var list = ArrayList<CountyBean>()

    // Parallel to number: the name at index i goes with the code at number[i], so an edit to one
    // array needs the matching edit at the same index in the other.
    val countyName = arrayOf("阿富汗", "阿拉斯加", "阿尔巴尼亚", "阿尔及利亚", "安道尔", "安哥拉", "安圭拉岛(英)", "安提瓜和巴布达", "阿根廷", "亚美尼亚", "阿鲁巴岛", "阿森松(英)", "澳大利亚", "奥地利", "阿塞拜疆", "巴林", "孟加拉国", "巴巴多斯", "白俄罗斯", "比利时", "伯利兹", "贝宁", "百慕大群岛(英)", "不丹", "玻利维亚", "波斯尼亚和黑塞哥维那", "博茨瓦纳", "巴西", "保加利亚", "布基纳法索", "布隆迪", "喀麦隆", "加拿大", "加那利群岛", "佛得角", "开曼群岛(英)", "中非", "乍得", "智利", "圣诞岛", "科科斯岛", "哥伦比亚", "巴哈马国", "多米尼克国", "科摩罗", "刚果", "科克群岛(新)", "哥斯达黎加", "克罗地亚", "古巴", "塞浦路斯", "捷克", "丹麦", "迪戈加西亚岛", "吉布提", "多米尼加共和国", "厄瓜多尔", "埃及", "萨尔瓦多", "赤道几内亚", "厄立特里亚", "爱沙尼亚", "埃塞俄比亚", "福克兰群岛", "法罗群岛(丹)", "斐济", "芬兰", "法国", "法属圭亚那", "法属波里尼西亚", "加蓬", "冈比亚", "格鲁吉亚", "德国", "加纳", "直布罗陀(英)", "希腊", "格陵兰岛", "格林纳达", "瓜德罗普岛(法)", "关岛(美)", "危地马拉", "几内亚", "几内亚比绍", "圭亚那", "海地", "夏威夷", "洪都拉斯", "匈牙利", "冰岛", "印度", "印度尼西亚", "伊朗", "伊拉克", "爱尔兰", "以色列", "意大利", "科特迪瓦", "牙买加", "日本", "约旦", "柬埔寨", "哈萨克斯坦", "肯尼亚", "基里巴斯", "朝鲜", "韩国", "科威特", "吉尔吉斯斯坦", "老挝", "拉脱维亚", "黎巴嫩", "莱索托", "利比里亚", "利比亚", "列支敦士登", "立陶宛", "卢森堡", "马其顿", "马达加斯加", "马拉维", "马来西亚", "马尔代夫", "马里", "马耳他", "马里亚纳群岛", "马绍尔群岛", "马提尼克(法)", "毛里塔尼亚", "毛里求斯", "马约特岛", "墨西哥", "密克罗尼西亚(美)", "中途岛(美)", "摩尔多瓦", "摩纳哥", "蒙古", "蒙特塞拉特岛(英)", "摩洛哥", "莫桑比克", "缅甸", "纳米比亚", "瑙鲁", "尼泊尔", "荷兰", "荷属安的列斯群岛", "新喀里多尼亚群岛(法)", "新西兰", "尼加拉瓜", "尼日尔", "尼日利亚", "纽埃岛(新)", "诺福克岛(澳)", "挪威", "阿曼", "帕劳(美)", "巴拿马", "巴布亚新几内亚", "巴拉圭", "秘鲁", "菲律宾", "波兰", "葡萄牙", "巴基斯坦", "波多黎各(美)", "卡塔尔", "留尼汪岛", "罗马尼亚", "俄罗斯", "卢旺达", "东萨摩亚(美)", "西萨摩亚", "圣马力诺", "圣皮埃尔岛及密克隆岛", "圣多美和普林西比", "沙特阿拉伯", "塞内加尔", "塞舌尔", "新加坡", "斯洛伐克", "斯洛文尼亚", "所罗门群岛", "索马里", "南非", "西班牙", "斯里兰卡", "圣克里斯托弗和尼维斯", "圣赫勒拿", "圣卢西亚", "圣文森特岛(英)", "苏丹", "苏里南", "斯威士兰", "瑞典", "瑞士", "叙利亚", "塔吉克斯坦", "坦桑尼亚", "泰国", "阿拉伯联合酋长国", "多哥", "托克劳群岛(新)", "汤加", "特立尼达和多巴哥", "突尼斯", "土耳其", "土库曼斯坦", "特克斯和凯科斯群岛", "图瓦卢", "美国", "乌干达", "乌克兰", "英国", "乌拉圭", "乌兹别克斯坦", "瓦努阿图", "梵蒂冈", "委内瑞拉", "越南", "维尔京群岛(英)", "维尔京群岛和圣罗克伊", "威克岛(美)", "瓦利斯和富士那群岛", "西撒哈拉", "也门", "南斯拉夫", "扎伊尔", "赞比亚", "桑给巴尔", "津巴布韦", "中华人民共和国", "中国")

    // Codes are held as Int, so a leading zero cannot be kept. The loop in initData runs over
    // these indices and reads countyName with the same index, so countyName must be at least as
    // long as this array or the loop throws ArrayIndexOutOfBoundsException.
    val number = arrayOf(93, 1907, 355, 213, 376, 244, 1264, 1268, 54,
            374, 297, 247, 61, 43, 994, 973, 880, 1246, 375, 32, 501, 229, 1441,
            975, 591, 387, 267, 55, 359, 226, 257, 237, 1, 34, 238, 1345, 236,
            235, 56, 619164, 619162, 57, 1809, 1809, 269, 242, 682, 506, 383385,
            53, 357, 420, 45, 246, 253, 1809, 593, 20, 503, 240, 291, 372, 251,
            500, 298, 679, 358, 33, 594, 689, 241, 220, 995, 49, 233, 350, 30, 299,
            1809, 590, 671, 502, 224, 245, 592, 509, 1808, 504, 36, 354,
            91, 62, 98, 964, 353, 972, 39, 225, 1876, 81, 962, 855, 7, 254, 686, 85, 82,
            965, 996, 856, 371, 961, 266, 231, 218, 423, 370, 352, 389, 261, 265, 60,
            960, 223, 356, 670, 692, 596, 222, 230, 269, 52, 691, 1808, 373, 377, 976,
            1664, 212, 258, 95, 264, 674, 977, 31, 599, 687, 64, 505, 227, 234, 683,
            6723, 47, 968, 680, 507, 675, 595, 51, 63, 48, 351, 92, 1787, 974, 262, 40, 7,
            250, 684, 685, 378, 508, 239, 966, 221, 248, 65, 421, 386, 677, 252, 27,
            34, 94, 1809, 290, 1758, 1784, 249, 597, 268, 46, 41, 963, 992, 255, 66, 971,
            228, 690, 676, 1809, 216, 90, 993, 1809, 688, 1, 256, 380, 44, 598, 998,
            678, 379, 58, 84, 1809, 1809, 1808, 681, 967, 967, 381, 243, 260, 259, 263,
            86, 86)

    override fun initView() {

    }

    override fun initData() {
        mTitleTv.text = "区号"

        for (i in number.indices) {
            // The converted name goes into the bean's third constructor argument, alongside the
            // original name and its code.
            val pinyin = PinyinUtils.getPinYin(countyName[i])
            val countyBean = CountyBean(countyName[i], number[i], pinyin)
            list.add(countyBean)
        }
        // Order by the pinyin of each name's first character
        val stringComparator = Comparator<CountyBean> { o1, o2 -> Pinyin.toPinyin(o1.county[0]).compareTo(Pinyin.toPinyin(o2.county[0])) }

        // Only the first character is compared, and sortedWith is stable, so names that share a
        // first character keep their array order. For example, "阿富汗" and "阿拉斯加" both start with 阿
        // and stay in that order.
        val sortedList = list.sortedWith(stringComparator)
        val sideLetterBar = findViewById<SideLetterBar>(R.id.side_letter_bar)
        val letterOverlay = findViewById<TextView>(R.id.tv_letter_overlay)
        // The overlay is attached before any letter can be touched, so the bar has a view in which
        // to show the touched letter.
        sideLetterBar!!.setOverlay(letterOverlay)
        // Asks the adapter for the first row of the touched letter and scrolls the list to that
        // row.
        side_letter_bar.setOnLetterChangedListener { letter ->
            val position = mCityAdapter!!.getLetterPosition(letter)
            listview_all_city.setSelection(position)
        }
        mCityAdapter = CityListAdapter(this)
        // The adapter gets the sorted copy, not the unsorted list field.
        mCityAdapter!!.setData(sortedList)
        listview_all_city.adapter = mCityAdapter

        mCityAdapter!!.setOnCityClickListener(object : CityListAdapter.OnCityClickListener {
            override fun onCityClick(county: String?) {
                // A null argument throws here. Otherwise the value is saved before finish(), so
                // the previous screen can read it from UserInfo.
                UserInfo.number = county!!
                finish()
            }

            // Taps on the locate entry have no effect here.
            override fun onLocateClick() {
            }
        })

    }

    override fun start() {

    }
}
