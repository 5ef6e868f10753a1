-- Points Portal RH at the stand-ins of stubs/ (DataSnap and SMTP on this machine): the general
-- parameters of the configuration module (Modulo.CONFIGURACAO = '90'). Load after bin/db, e.g.
--   PGPASSWORD=portalrh psql -h localhost -p 5439 -U portalrh -d portalrh -f src/main/resources/db/stand-ins.sql
-- It can run again. The table is the one Hibernate creates for ParametroGeralEntity.
SET client_min_messages = warning;
CREATE TABLE IF NOT EXISTS parametrogeral (modulo varchar(255) NOT NULL, parametro varchar(255) NOT NULL, valor varchar(255),
	PRIMARY KEY (modulo, parametro));

DELETE FROM parametrogeral WHERE modulo = '90' AND parametro IN ('URLSERVICODATASNAP', 'SERVIDORSMTP', 'PORTASMTP', 'SMTPPROTOCOL',
	'SSLSMTP', 'REQUERAUTENTICACAO', 'USUARIOSMTP', 'SENHASMTP', 'AUTENTICACAOPOP3', 'SSLPOP3', 'SERVIDORPOP3', 'PORTAPOP3');

INSERT INTO parametrogeral (modulo, parametro, valor) VALUES
	-- DataSnap stand-in (stubs/standins.properties: datasnap.porta, datasnap.caminho); the suffix follows directly
	('90', 'URLSERVICODATASNAP', 'http://127.0.0.1:8089/datasnap/rest/TServerMethods/'),
	-- SMTP stand-in (GreenMail, smtp.porta): plain SMTP without TLS, login or POP before SMTP
	('90', 'SERVIDORSMTP', '127.0.0.1'),
	('90', 'PORTASMTP', '3025'),
	('90', 'SMTPPROTOCOL', 'smtp'),
	('90', 'SSLSMTP', 'N'),
	('90', 'REQUERAUTENTICACAO', 'N'),
	('90', 'USUARIOSMTP', 'portalrh@portalrh.local'),
	-- "portalrh" as EloCryptoUtils.cifra gives it with the key of EloParamUtils (the stand-in does not check it)
	('90', 'SENHASMTP', 'te4a6U1i7V3yiDmjh/pIBw=='),
	('90', 'AUTENTICACAOPOP3', 'N'),
	('90', 'SSLPOP3', 'N'),
	('90', 'SERVIDORPOP3', '127.0.0.1'),
	('90', 'PORTAPOP3', '3110');
