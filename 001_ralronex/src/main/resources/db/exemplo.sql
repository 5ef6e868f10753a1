-- Dados de exemplo do Portal RH: um órgão público (entidade 1, com brasão), os parâmetros que o login e a
-- página principal leem, um servidor (pessoa, contrato rhfuncionario e usuário web) e um estagiário
-- (pessoa, contrato rhestagiario e usuário web). As tabelas são as que o Hibernate cria na primeira
-- partida do portal; carregue depois dela, p.ex.
--   PGPASSWORD=portalrh psql -h localhost -p 5439 -U portalrh -d portalrh -v ON_ERROR_STOP=1 -f 001_ralronex/src/main/resources/db/exemplo.sql
-- Pode rodar de novo: linhas já presentes ficam como estão.
--
-- Acessos (modo "Autenticação Padrão"):
--   servidora Maria Exemplo da Silva: CPF 11144477735 ou matrícula 101, senha portal123
--   estagiário João Exemplo Pereira:  CPF 98765432100, senha portal123
-- As senhas são gravadas como o portal as grava: MD5 do texto em maiúsculas, em hexadecimal maiúsculo.
-- Para experimentar o primeiro acesso, apague o usuário web (a senha passa a ser a data de nascimento,
-- 15031985 para a servidora); para a senha vencida, recue datasenha mais de PERIODO_EXPIRACAO_SENHA_EM_DIAS dias:
--   DELETE FROM rhfuncionarioweb WHERE idfuncionarioweb = 1;
--   UPDATE rhfuncionarioweb SET datasenha = current_date - 181 WHERE idfuncionarioweb = 1;
SET client_min_messages = warning;
BEGIN;

-- Órgão público; o brasão é um PNG de 40x48.
INSERT INTO entidade (entidade, nome, cnpj, cep, numero, entidadeprincipal, brasao) VALUES
	(1, 'Prefeitura Municipal de Vila Exemplo', '11222333000181', '01001000', '100', 'S',
	decode('iVBORw0KGgoAAAANSUhEUgAAACgAAAAwCAIAAADsGa/MAAAAoklEQVR42u3WsQ2AQAwDQNagYRxGpGYcFqIGOuD/k9hBQGPLKaPronTbT+mOWebh4wruxwnpWgVcFCxYsGDBgnl4fTmCBX8P64AIFiyYhVk7B1/VE6bsBFyoNxjnKbgm2zBi47CltuHQBmFHNWHfRmBf9WDHDuFQDWDL9mFEjeEmb8EgScCF3YQplYD914xVOdiyEyoN13ZOzcAFnyAfwc+zA9dRVnkGGFujAAAAAElFTkSuQmCC', 'base64'))
ON CONFLICT DO NOTHING;

-- Configuração da aplicação web: fora do modo de desenvolvimento, o login exige o captcha.
INSERT INTO appwebconf (appwebconf, mododesenvolvimento) VALUES (1, 'N')
ON CONFLICT DO NOTHING;

-- Parâmetros da entidade no módulo de Recursos Humanos ('01').
INSERT INTO parametroentidade (entidade, modulo, parametro, valor) VALUES
	(1, '01', 'ENTIDADEMINISTERIOPUBLICO', 'N'),
	(1, '01', 'DISPARAEMAILLIBERACAOHOLERITEPORTALSERVIDOR', 'N'),
	(1, '01', 'SOLICITA_VAGA', 'N'),
	(1, '01', 'AVALIACAOSUBSIDIARIA', 'N')
ON CONFLICT DO NOTHING;

-- Parâmetros do Portal RH. PERMITE_ACESSO_ENTIDADE precisa ser exatamente SIM; os demais Sim/Não vão por extenso.
INSERT INTO rhparametroportalrh (entidade, parametro, valor) VALUES
	-- login, sessão e senha
	(1, 'PERMITE_ACESSO_ENTIDADE', 'SIM'),
	(1, 'TEMPO_SESSAO_USUARIO', '30'),
	(1, 'PERIODO_EXPIRACAO_SENHA_EM_DIAS', '180'),
	(1, 'QUANTIDADE_TENTATIVAS_ACESSO', '5'),
	(1, 'MOSTRA_BOTAO_RECUPERAR_SENHA', 'Não'),
	-- RG: a senha do primeiro acesso é o RG; qualquer outro valor: a data de nascimento (ddMMaaaa)
	(1, 'FORMA_PRIMEIRO_ACESSO', 'DATA_NASCIMENTO'),
	(1, 'PERMITE_FUNCIONARIO_DEMITIDO_LOGAR', 'Não'),
	(1, 'EXIBIR_SETOR_FUNCIONARIO_RESPONSAVEL', 'Não'),
	-- links da página de login
	(1, 'INSCRICAO_CONCURSO_PUBLICO', 'Não'),
	(1, 'HABILITAR_EDITAL_ESTAGIARIO', 'Não'),
	(1, 'HABILITAR_CADASTRO_PENSIONISTA_AUXILIO_SAUDE', 'Não'),
	(1, 'PERMITE_CONSULTA_AUTENTICIDADE_RELATORIOS', 'Não'),
	(1, 'DESCRICAO_LINK_CONSULTA_AUTENTICIDADE', 'Consultar autenticidade de documentos'),
	-- página principal e menu
	(1, 'MOSTRAR_NOTIFICACOES_PAGINA_INICIAL', 'Sim'),
	(1, 'MOSTRAR_MENU_MINHA_CONTA', 'Sim'),
	(1, 'MOSTRAR_MENU_ACESSO_INFORMACAO', 'Sim'),
	(1, 'PERMITE_ENVIO_DE_DOCUMENTOS', 'Sim'),
	(1, 'MOSTRA_FICHA_FUNCIONAL', 'Sim'),
	(1, 'MOSTRA_VIDA_FUNCIONAL', 'Sim'),
	(1, 'EMITE_COMPROVANTERENDIMENTO', 'Sim'),
	(1, 'MOSTRAR_MENU_REQUISICOES', 'Sim'),
	(1, 'MOSTRAR_MENU_RECADASTRAMENTO', 'Não'),
	(1, 'MOSTRAR_MENU_AVALIACAO', 'Não'),
	(1, 'HABILITAR_NOVA_ROTINA_AVALIACAO', 'Não'),
	(1, 'HABILITAR_ROTINA_ANTIGA_AVALIACAO', 'Não'),
	(1, 'HABILITAR_EXTRATO_CONSIGNADO', 'Não'),
	(1, 'PERMITE_ENVIO_DOCUMENTACAO_PENDENTE', 'Não'),
	(1, 'EMITE_CERTIFICADO_PARTICIPACAO', 'Não'),
	(1, 'INSCRICAO_TREINAMENTO', 'Não'),
	(1, 'RELATORIO_MARGEM_CONSIGNACAO', 'Não'),
	(1, 'RELATORIO_PROJECAO_APOSENTADORIA', 'Não'),
	(1, 'RELATORIO_CONTRIBUICAO_PREVIDENCIARIA', 'Não'),
	(1, 'CONSULTA_BENEFICIOS', 'Não'),
	(1, 'MOVIMENTACAO_CARREIRA', 'Não'),
	(1, 'MOSTRAR_MENU_ELEICAO_ESPECIAL', 'Não'),
	(1, 'MOSTRAR_SUBMENU_ELEICAO_ESPECIAL_EDITAL', 'Não'),
	(1, 'MOSTRAR_SUBMENU_ELEICAO_ESPECIAL_VOTACAO', 'Não'),
	(1, 'EXIBIR_ESCALA_FERIAS', 'Não'),
	(1, 'RESPONSAVEIS_HIERARQUICOS_CONTROLAM_LOTACOES', 'Não'),
	-- rótulos do menu
	(1, 'DESCRICAO_CONTRACHEQUE', 'Contracheque'),
	(1, 'DESCRICAO_MENU_REQUISICOES', 'Requisições'),
	(1, 'DESCRICAO_MENU_REQUISICOES_SOLICITADAS', 'Requisições Solicitadas'),
	(1, 'DESCRICAO_CONSULTA_PONTO', 'Consulta de Ponto'),
	(1, 'DESCRICAO_SOLICITACAO_PONTO', 'Solicitação de Ponto'),
	(1, 'DESCRICAO_MENU_ESCALA_MEMBROS', 'Escala de Plantão'),
	(1, 'TITULO_RECADASTRAMENTO', 'Recadastramento')
ON CONFLICT DO NOTHING;

-- Pessoas.
INSERT INTO pessoa (pessoa, nome, cnpj_cpf, rg) VALUES
	(1001, 'Maria Exemplo da Silva', '11144477735', '12.345.678-9'),
	(1002, 'João Exemplo Pereira', '98765432100', '23.456.789-0')
ON CONFLICT DO NOTHING;

INSERT INTO rhpessoa (pessoa, datanascimento, pis, deficiente) VALUES
	(1001, DATE '1985-03-15', NULL, NULL),
	(1002, DATE '2004-08-20', NULL, NULL)
ON CONFLICT DO NOTHING;

-- Servidora: matrícula 101, situação 1 (ativa).
INSERT INTO rhfuncionario (entidade, matricula, pessoa, situacao, dataadmissao) VALUES
	(1, 101, 1001, 1, DATE '2015-02-01')
ON CONFLICT DO NOTHING;

-- Estagiário 201, com o período de estágio em curso.
INSERT INTO rhestagiario (entidade, estagiario, pessoa, periodoestagioinicio, periodoestagiofim) VALUES
	(1, 201, 1002, DATE '2026-01-05', DATE '2027-12-31')
ON CONFLICT DO NOTHING;

INSERT INTO rhestagiarioperiodo (idestagiarioperiodo, entidade, estagiario, datainicio, datafim) VALUES
	(1, 1, 201, DATE '2026-01-05', DATE '2027-12-31')
ON CONFLICT DO NOTHING;

-- Usuários web (senha portal123).
INSERT INTO rhfuncionarioweb (idfuncionarioweb, entidade, matricula, entidadeestagiario, estagiario, senha, ativo, acesso,
		numerotentativa, datasenha, email, checkemail) VALUES
	(1, 1, 101, NULL, NULL, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'maria.silva@vilaexemplo.local', 'S'),
	(2, NULL, NULL, 1, 201, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'joao.pereira@vilaexemplo.local', 'S')
ON CONFLICT DO NOTHING;

-- Os próximos usuários web criados pelo portal seguem os do exemplo.
SELECT setval('s42rhfuncionarioweb', (SELECT max(idfuncionarioweb) FROM rhfuncionarioweb));

-- Issue 7: conta, administração e páginas anônimas (J5–J9, J12, J14).
--   RH Ana Recursos Humanos: CPF 70707070104 ou matrícula 701, senha portal123; papéis (seletores do módulo 42)
--     ROLE_PORTALRH_SERVIDORES, ROLE_PORTALRH_PARAMETROS, ROLE_RESET_SENHA_SERVIDORES, ROLE_PORTALRH_CADASTRO_TOPICOS.
--   responsável Carlos Exemplo Chefe: matrícula 702, senha portal123, responsável pela lotação 70, onde estão
--     Beatriz Exemplo Souza (703, senha portal123, e-mail beatriz.souza@vilaexemplo.local) e Daniel Exemplo Lima
--     (704, ainda sem usuário web).
--   dois documentos emitidos (rellog) com os códigos 7A1C9E20F4B3D58A e 7B2D0F31A5C4E69B; dois grupos de tópicos.
INSERT INTO pessoa (pessoa, nome, cnpj_cpf, rg) VALUES
	(701, 'Ana Recursos Humanos', '70707070104', '70.101.701-1'),
	(702, 'Carlos Exemplo Chefe', '70707070295', '70.202.702-2'),
	(703, 'Beatriz Exemplo Souza', '70707070376', '70.303.703-3'),
	(704, 'Daniel Exemplo Lima', '70707070457', NULL)
ON CONFLICT DO NOTHING;

INSERT INTO rhpessoa (pessoa, datanascimento) VALUES
	(701, DATE '1980-07-01'), (702, DATE '1975-07-02'), (703, DATE '1990-07-03'), (704, DATE '1995-07-04')
ON CONFLICT DO NOTHING;

INSERT INTO rhmodelolotacao (modelolotacao, descricao) VALUES (700, 'Estrutura administrativa') ON CONFLICT DO NOTHING;
INSERT INTO rhnivellotacao (modelolotacao, nivellotacao, descricao) VALUES (700, 1, 'Secretaria'), (700, 2, 'Departamento')
ON CONFLICT DO NOTHING;
INSERT INTO rhlotacao (entidade, modelolotacao, nivellotacao, lotacao, descricao, ativo, nivellotacaopai, lotacaopai) VALUES
	(1, 700, 1, '70', 'Secretaria de Administração', 'S', NULL, NULL),
	(1, 700, 2, '7001', 'Departamento de Pessoal', 'S', 1, '70')
ON CONFLICT DO NOTHING;

INSERT INTO rhfuncionario (entidade, matricula, pessoa, situacao, dataadmissao, modelolotacao, nivellotacao, lotacao) VALUES
	(1, 701, 701, 1, DATE '2010-03-01', NULL, NULL, NULL),
	(1, 702, 702, 1, DATE '2008-05-02', 700, 1, '70'),
	(1, 703, 703, 1, DATE '2018-08-01', 700, 2, '7001'),
	(1, 704, 704, 1, DATE '2021-09-01', 700, 2, '7001')
ON CONFLICT DO NOTHING;

INSERT INTO rhlotacaoresponsavel (entidade, modelolotacao, nivellotacao, lotacao, matricula, iniciovalidade, fimvalidade) VALUES
	(1, 700, 1, '70', 702, DATE '2020-01-01', NULL)
ON CONFLICT DO NOTHING;

INSERT INTO rhfuncionarioweb (idfuncionarioweb, entidade, matricula, senha, ativo, acesso, numerotentativa, datasenha, email, checkemail) VALUES
	(701, 1, 701, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'ana.rh@vilaexemplo.local', 'S'),
	(702, 1, 702, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'carlos.chefe@vilaexemplo.local', 'S'),
	(703, 1, 703, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'beatriz.souza@vilaexemplo.local', 'S')
ON CONFLICT DO NOTHING;
SELECT setval('s42rhfuncionarioweb', (SELECT max(idfuncionarioweb) FROM rhfuncionarioweb));

-- Papéis da RH: o usuário do sistema ligado à pessoa e os seus seletores no módulo 42 (Portal RH).
INSERT INTO modulo (modulo, descricao) VALUES ('42', 'Portal RH') ON CONFLICT DO NOTHING;
INSERT INTO seletor (modulo, seletor, descricao) VALUES
	('42', 'ROLE_PORTALRH_SERVIDORES', 'Administração dos servidores'),
	('42', 'ROLE_PORTALRH_PARAMETROS', 'Parâmetros do portal'),
	('42', 'ROLE_RESET_SENHA_SERVIDORES', 'Resetar senhas dos servidores'),
	('42', 'ROLE_PORTALRH_CADASTRO_TOPICOS', 'Cadastro de tópicos')
ON CONFLICT DO NOTHING;
INSERT INTO usuario (usuario, pessoa, nome, ativo) VALUES ('ana.rh', 701, 'Ana Recursos Humanos', 'S') ON CONFLICT DO NOTHING;
INSERT INTO usuarioseletor (usuario, modulo, seletor, entidade) VALUES
	('ana.rh', '42', 'ROLE_PORTALRH_SERVIDORES', 1),
	('ana.rh', '42', 'ROLE_PORTALRH_PARAMETROS', 1),
	('ana.rh', '42', 'ROLE_RESET_SENHA_SERVIDORES', 1),
	('ana.rh', '42', 'ROLE_PORTALRH_CADASTRO_TOPICOS', 1)
ON CONFLICT DO NOTHING;

-- Parâmetros: o botão de recuperar a senha e o link de autenticidade no login; as ações do responsável sobre
-- os seus servidores; o tipo de campo de edição de cada parâmetro (Administração › Parâmetros).
UPDATE rhparametroportalrh SET valor = 'Sim' WHERE entidade = 1
	AND parametro IN ('MOSTRA_BOTAO_RECUPERAR_SENHA', 'PERMITE_CONSULTA_AUTENTICIDADE_RELATORIOS');
INSERT INTO rhparametroportalrh (entidade, parametro, valor) VALUES
	(1, 'PERMISSOES_ADM_SERVIDORES', 'EDITAR,RESETAR_SENHA,EMITIR_FICHA_FUNCIONAL'),
	(1, 'EXERCICIO_INICIO_HOLERITE', '2015')
ON CONFLICT DO NOTHING;
UPDATE rhparametroportalrh SET tipocampo = CASE
		WHEN parametro IN ('EXERCICIO_INICIO_HOLERITE', 'EXERCICIO_INICIO_COMPROVANTEREND', 'EXERCICIO_FINAL_EMISSAO_COMPROV_RENDIMENTO') THEN 'ANO'
		WHEN parametro IN ('COMPETENCIA_INICIO_VALIDACAO_HOLERITE', 'COMPETENCIA_INICIAL_PORTAL_TRANSPARENCIA') THEN 'MES_ANO'
		WHEN parametro = 'FORMA_PRIMEIRO_ACESSO' THEN 'PRIMEIRO_ACESSO'
		WHEN parametro IN ('TEMPO_SESSAO_USUARIO', 'PERIODO_EXPIRACAO_SENHA_EM_DIAS', 'QUANTIDADE_TENTATIVAS_ACESSO') THEN 'NUMERO'
		WHEN parametro = 'PERMISSOES_ADM_SERVIDORES' THEN 'MULTI_SELECT'
		WHEN valor IN ('Sim', 'Não') THEN 'SIM_NAO'
	END
WHERE tipocampo IS NULL;

-- Documentos emitidos e os arquivos guardados (PDF de uma página).
INSERT INTO eloarquivo.arquivo (id, nome, datacriacao) VALUES
	(701, 'holerite-11-2026-101.pdf', TIMESTAMP '2026-12-01 09:30:00'),
	(702, 'ficha-funcional-701.pdf', TIMESTAMP '2026-12-10 14:05:00')
ON CONFLICT DO NOTHING;
INSERT INTO eloarquivo.arquivo_content (id, arquivo) VALUES
	(701, decode('JVBERi0xLjQKMSAwIG9iago8PCAvVHlwZSAvQ2F0YWxvZyAvUGFnZXMgMiAwIFIgPj4KZW5kb2JqCjIgMCBvYmoKPDwgL1R5cGUgL1BhZ2VzIC9LaWRzIFszIDAgUl0gL0NvdW50IDEgPj4KZW5kb2JqCjMgMCBvYmoKPDwgL1R5cGUgL1BhZ2UgL1BhcmVudCAyIDAgUiAvTWVkaWFCb3ggWzAgMCA1OTUgODQyXSAvQ29udGVudHMgNCAwIFIgL1Jlc291cmNlcyA8PCAvRm9udCA8PCAvRjEgNSAwIFIgPj4gPj4gPj4KZW5kb2JqCjQgMCBvYmoKPDwgL0xlbmd0aCAyMDAgPj4Kc3RyZWFtCkJUIC9GMSAxNCBUZiA1MCA3ODAgVGQgMTggVEwgKFByZWZlaXR1cmEgTXVuaWNpcGFsIGRlIFZpbGEgRXhlbXBsbykgJyAoQ29tcHJvdmFudGUgZGUgUGFnYW1lbnRvIC0gMTEvMjAyNikgJyAoTWFyaWEgRXhlbXBsbyBkYSBTaWx2YSAtIG1hdHJpY3VsYSAxMDEpICcgKENvZGlnbyBkZSBhdXRlbnRpY2lkYWRlOiA3QTFDOUUyMEY0QjNENThBKSAnIEVUCmVuZHN0cmVhbQplbmRvYmoKNSAwIG9iago8PCAvVHlwZSAvRm9udCAvU3VidHlwZSAvVHlwZTEgL0Jhc2VGb250IC9IZWx2ZXRpY2EgPj4KZW5kb2JqCnhyZWYKMCA2CjAwMDAwMDAwMDAgNjU1MzUgZiAKMDAwMDAwMDAwOSAwMDAwMCBuIAowMDAwMDAwMDU4IDAwMDAwIG4gCjAwMDAwMDAxMTUgMDAwMDAgbiAKMDAwMDAwMDI0MSAwMDAwMCBuIAowMDAwMDAwNDkyIDAwMDAwIG4gCnRyYWlsZXIKPDwgL1NpemUgNiAvUm9vdCAxIDAgUiA+PgpzdGFydHhyZWYKNTYyCiUlRU9GCg==', 'base64')),
	(702, decode('JVBERi0xLjQKMSAwIG9iago8PCAvVHlwZSAvQ2F0YWxvZyAvUGFnZXMgMiAwIFIgPj4KZW5kb2JqCjIgMCBvYmoKPDwgL1R5cGUgL1BhZ2VzIC9LaWRzIFszIDAgUl0gL0NvdW50IDEgPj4KZW5kb2JqCjMgMCBvYmoKPDwgL1R5cGUgL1BhZ2UgL1BhcmVudCAyIDAgUiAvTWVkaWFCb3ggWzAgMCA1OTUgODQyXSAvQ29udGVudHMgNCAwIFIgL1Jlc291cmNlcyA8PCAvRm9udCA8PCAvRjEgNSAwIFIgPj4gPj4gPj4KZW5kb2JqCjQgMCBvYmoKPDwgL0xlbmd0aCAxNzkgPj4Kc3RyZWFtCkJUIC9GMSAxNCBUZiA1MCA3ODAgVGQgMTggVEwgKFByZWZlaXR1cmEgTXVuaWNpcGFsIGRlIFZpbGEgRXhlbXBsbykgJyAoRmljaGEgRnVuY2lvbmFsKSAnIChBbmEgUmVjdXJzb3MgSHVtYW5vcyAtIG1hdHJpY3VsYSA3MDEpICcgKENvZGlnbyBkZSBhdXRlbnRpY2lkYWRlOiA3QjJEMEYzMUE1QzRFNjlCKSAnIEVUCmVuZHN0cmVhbQplbmRvYmoKNSAwIG9iago8PCAvVHlwZSAvRm9udCAvU3VidHlwZSAvVHlwZTEgL0Jhc2VGb250IC9IZWx2ZXRpY2EgPj4KZW5kb2JqCnhyZWYKMCA2CjAwMDAwMDAwMDAgNjU1MzUgZiAKMDAwMDAwMDAwOSAwMDAwMCBuIAowMDAwMDAwMDU4IDAwMDAwIG4gCjAwMDAwMDAxMTUgMDAwMDAgbiAKMDAwMDAwMDI0MSAwMDAwMCBuIAowMDAwMDAwNDcxIDAwMDAwIG4gCnRyYWlsZXIKPDwgL1NpemUgNiAvUm9vdCAxIDAgUiA+PgpzdGFydHhyZWYKNTQxCiUlRU9GCg==', 'base64'))
ON CONFLICT DO NOTHING;
INSERT INTO rellog (idlog, datahora, chave, idarquivo) VALUES
	(701, TIMESTAMP '2026-12-01 09:30:00', '7A1C9E20F4B3D58A', 701),
	(702, TIMESTAMP '2026-12-10 14:05:00', '7B2D0F31A5C4E69B', 702)
ON CONFLICT DO NOTHING;

-- Modelos da ficha funcional (relatório 107 do módulo 01), oferecidos por Administração › Servidores.
INSERT INTO relrelatorioagrupar (modulo, relatorio, sequencia, descricao) VALUES
	('01', 107, 701, 'Ficha de Registro'),
	('01', 107, 702, 'Ficha Funcional Completa')
ON CONFLICT DO NOTHING;

-- Tópicos de ajuda: dois grupos, um link e um arquivo, e um link sem grupo.
INSERT INTO rhgrupotopico (idgrupotopico, nome, datacriacao, usuariocriacao) VALUES
	(701, 'Manuais', TIMESTAMP '2026-11-20 10:00:00', 'ana.rh'),
	(702, 'Legislação', TIMESTAMP '2026-11-20 10:05:00', 'ana.rh')
ON CONFLICT DO NOTHING;
INSERT INTO rhtopico (idtopico, nome, tipovisualizacao, link, nomearquivo, arquivo, idgrupotopico, datacriacao, usuariocriacao) VALUES
	(701, 'Manual do Portal RH', 'L', 'localhost:8080/portalrh/login.xhtml', NULL, NULL, 701, TIMESTAMP '2026-11-20 10:10:00', 'ana.rh'),
	(702, 'Regimento interno', 'A', NULL, 'regimento.txt', decode('UmVnaW1lbnRvIGludGVybm8gZG8gUG9ydGFsIFJIIChleGVtcGxvKS4K', 'base64'), 702, TIMESTAMP '2026-11-20 10:15:00', 'ana.rh'),
	(703, 'Calendário de pagamento', 'L', 'https://www.gov.br/', NULL, NULL, NULL, TIMESTAMP '2026-11-20 10:20:00', 'ana.rh')
ON CONFLICT DO NOTHING;

COMMIT;
