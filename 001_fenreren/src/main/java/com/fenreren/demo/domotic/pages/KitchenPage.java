package com.fenreren.demo.domotic.pages;

public class KitchenPage  extends MyPage{
		
	public KitchenPage() {
		super('\u0003',7456823);
	}

	
	@Override
	public AppPage getType() {
		return AppPage.Kitchen;
	}

	
}
