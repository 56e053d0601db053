/*
 * Holds fasting content that is built once and then cached: a single shared instance builds the
 * list of fasting stages from three string-array resources and two matching drawable lists, plus a
 * fixed list of knowledge articles. Each getter builds its list on the first call and returns the
 * same list object after that. Later resource or locale changes are therefore not picked up, and
 * every caller shares any change made to a list.
 */
package com.soltano.lightfasting.util;

import android.content.Context;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FastingStateBean;
import com.soltano.lightfasting.ui.plan.bean.KnowledgeBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FastingDataProvider {

    public static FastingDataProvider instance;
    public List<FastingStateBean> states;
    public List<Integer>  smallDrawables;
    public List<Integer>  stateDrawables;
    public List<KnowledgeBean> knowledgeList;

    /**
     * The null check is repeated inside the lock so that two threads passing the outer check
     * together still create only one instance.
     */
    public static FastingDataProvider getInstance(){
        if (instance == null){
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new FastingDataProvider();
                }
            }
        }
        return instance;
    }

    /**
     * The context is read only on the first call; later calls return the cached list whatever
     * context they pass.
     */
    public List<FastingStateBean> getStates(Context context){

        if (states != null)
            return states;


        states = new ArrayList<>();
        String[] stateNameRes = context.getResources().getStringArray(R.array.state_name);
        String[] stateDescRes = context.getResources().getStringArray(R.array.state_desc);
        String[] stateTimeRes = context.getResources().getStringArray(R.array.state_time);

        // Position i in both drawable lists and in the three string arrays describes the same
        // stage, so all five must stay in the same order.
        smallDrawables = Arrays.asList(
                R.drawable.ic_blood_up,
                R.drawable.ic_blood_down,
                R.drawable.ic_blood_stable,
                R.drawable.ic_ketosis_state,
                R.drawable.ic_fat_burn,
                R.drawable.ic_auto_phagy,
                R.drawable.ic_growth_hormone,
                R.drawable.ic_insulin_sensitivity,
                R.drawable.ic_immune_cells);

        stateDrawables = Arrays.asList(
                R.drawable.blood_up_selector,
                R.drawable.blood_down_selector,
                R.drawable.blood_stable_selector,
                R.drawable.person_tongzheng_selector,
                R.drawable.person_fat_selector,
                R.drawable.person_zishi_selector,
                R.drawable.person_hormone_selector,
                R.drawable.person_yidaosu_selector,
                R.drawable.person_cell_selector);

        // The loop runs once per small drawable, nine times, so each string array needs at least
        // nine items, or indexing throws ArrayIndexOutOfBoundsException; any extra items are
        // ignored.
        for (int i = 0; i < smallDrawables.size(); i++) {
            FastingStateBean fastingStateBean = new FastingStateBean();
            fastingStateBean.setStateName(stateNameRes[i]);
            fastingStateBean.setStateDesc(stateDescRes[i]);
            fastingStateBean.setStateDrawable(stateDrawables.get(i));
            fastingStateBean.setSmallDrawable(smallDrawables.get(i));
            fastingStateBean.setStateTime(stateTimeRes[i]);
            // The stage number is 1-based: i = 0 is formatted into the state_stage pattern as 1.
            fastingStateBean.setStateStage(String.format(context.getString(R.string.state_stage), i + 1));
            states.add(fastingStateBean);
        }

        return states;
    }

    public List<KnowledgeBean> getKnowledgeList(){

        if (knowledgeList != null)
            return knowledgeList;

        // The five entries are title and body pairs written in code, not read from resources, so
        // they need no context and are not localized.
        knowledgeList = new ArrayList<>();
        knowledgeList.add(new KnowledgeBean("什么是辟谷？", "辟谷是古人常用的一种养生方式。源于中国道家养生中的不食五谷，以药食等其他之物充腹，或在一定时间内断食。在国外也称作“轻断食”和“断食疗法”;生物医学角度叫细胞自噬。\n" +
                "辟谷对于多数人来说最明显的好处就是快速减肥，为期14天的辟谷，可以达到减重14斤至30斤的效果。通过在一段时间内不食五谷，调整人体代谢系统净化血液，从而改善人体内环境，提升自身免疫力和自愈力，平时人体主要靠糖代谢功能。辟谷2-3天后，体内糖耗尽便自然启动脂肪代谢，人体代谢系统得以重新调整。\n" +
                "辟谷绝对不等于断食，它真正强调的是“断舍离”;摒弃欲望寻找内心的过程，要求是不吃主食五谷而已，水果蜂蜜清汤来替代，利用这一时期对身体的机能进行调节，排除毒素。辟谷的益处在现代中最有利的证明，来自于日本诺贝尔医学奖获得者大隅良典的《细胞自噬机制》研究报告，该发现说的是，当细胞突然面临饥饿绝境时，会吞食掉自身体内的损坏或者老旧细胞，作为维持的能量。这种机制，促使细胞进行自我净化和更新。这项发现，证实了适当的饥饿能延缓人的衰老，也解释了为什么经历断食后的人，整个人看上去都会焕然一新，甚至年轻好几岁。"));

        knowledgeList.add(new KnowledgeBean("哪些人群不适合轻断食?", "患有糖尿病、心血管疾病、重症患者、大病初愈者、备孕的、怀孕的、正在哺乳期的朋友，不要尝试轻断食，因为这些特殊人群都是需要补充营养的阶段，轻断食不适合你们。已经有基础病的朋友，也请先咨询医生，在进行尝试。但是不代表你们可以随便乱吃，你们也需要减少精制糖和加工食品，多吃点营养密度高的脂肪和蛋白质。"));
        knowledgeList.add(new KnowledgeBean("断食期间，可以吃什么?", "水、黑咖啡、红茶或者绿茶;苹果醋也可以喝，一小勺的苹果醋才有3大卡的热量，而且他能帮你更好的稳定你的饥饿感。断食期间在这些饮品里面，加入一点高品质的粉盐，也是完全没问题的，同时也能给你补充到很好的电解质。"));
        knowledgeList.add(new KnowledgeBean("出现这些情况，请停止断食!", "如果实在是很饿而且心发慌，那就赶紧吃东西;轻断食应该是一种很舒服的状态，一开始会有一点饥饿感，但是不至于那么难熬;如果你有非常大的压力(学习、工作、家庭、过量运动)，此时轻断食会给你额外增加压力，特别是长时间的断食。这时候应该先好好休息，缓解压力。"));
        knowledgeList.add(new KnowledgeBean("轻断食多长时间好?", "虽然稍长时间的轻断食可以带来更好的效果(在专业人士的指导下)，但是适合我们生活习惯的断食才是最好的。最流行的轻断食是16-8断食法，因为它不会太影响我们正常生活的节奏，仅仅需要把第一顿的时间，推迟到上午12点就可以，并在晚上8点结束你的第一天的进食。而当你采取长一点的轻断食时间，特别是当你不吃晚餐，的确是会对你的正常社交和生活，有一定的影响。而在这些社交和生活的压力下，你会更难坚持轻断食的饮食安排。"));

        return knowledgeList;
    }
}
