/*
 * Kitchen page: hands the kitchen pictogram and colour to MyPage and reports its type.
 */
package com.fenreren.demo.domotic.pages;

import com.fenreren.demo.domotic.utils.Typo;

public class KitchenPage  extends MyPage{
		
	public KitchenPage() {
		super(Typo.ROOM_KITCHEN, Typo.COLOR_KITCHEN);
	}

	
	@Override
	public AppPage getType() {
		return AppPage.Kitchen;
	}

	
}
