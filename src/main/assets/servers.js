{
	"Version": "1.0",
	"DU Network": [
		{"ServerIPHost": "du1.vpn.example.net"},
		{"ServerIPHost": "du2.vpn.example.net"}
	],
	"Etisalat Net": [
		{"ServerIPHost": "etisalat1.vpn.example.net"},
		{"ServerIPHost": "etisalat2.vpn.example.net"}
	],
	"Wifi Network": [
		{"ServerIPHost": "wifi1.vpn.example.net"},
		{"ServerIPHost": "wifi2.vpn.example.net"}
	]
}
