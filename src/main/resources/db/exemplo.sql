-- Dados de exemplo do Portal RH: um órgão público (entidade 1, com brasão), os parâmetros que o login e a
-- página principal leem, um servidor (pessoa, contrato rhfuncionario e usuário web) e um estagiário
-- (pessoa, contrato rhestagiario e usuário web). As tabelas são as que o Hibernate cria na primeira
-- partida do portal; carregue depois dela, p.ex.
--   PGPASSWORD=portalrh psql -h localhost -p 5439 -U portalrh -d portalrh -v ON_ERROR_STOP=1 -f src/main/resources/db/exemplo.sql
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
	(1, 'HABILITAR_EXTRATO_CONSIGNADO', 'Sim'),
	(1, 'PERMITE_ENVIO_DOCUMENTACAO_PENDENTE', 'Não'),
	(1, 'EMITE_CERTIFICADO_PARTICIPACAO', 'Não'),
	(1, 'INSCRICAO_TREINAMENTO', 'Não'),
	(1, 'RELATORIO_MARGEM_CONSIGNACAO', 'Sim'),
	(1, 'RELATORIO_PROJECAO_APOSENTADORIA', 'Sim'),
	(1, 'RELATORIO_CONTRIBUICAO_PREVIDENCIARIA', 'Sim'),
	(1, 'CONSULTA_BENEFICIOS', 'Sim'),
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

-- Conta, administração e páginas anônimas.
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

-- Documentação pendente, processo administrativo, anexo de documentos e recadastramento.
-- Tipos de documento pessoal (locais) e os parâmetros que ligam os itens de menu.
INSERT INTO aisetipodocumento (tipodocumento, descricao) VALUES
	(1601, 'Carteira de Identidade (RG)'),
	(1602, 'Comprovante de Endereço'),
	(1603, 'Declaração de Atividade Econômica')
ON CONFLICT DO NOTHING;

INSERT INTO rhparametroportalrh (entidade, parametro, valor) VALUES
	(1, 'PERMITE_ENVIO_DOCUMENTACAO_PENDENTE', 'Sim'),
	(1, 'CODIGO_DECLARACAO_ATIVIDADE', '1601')
ON CONFLICT (entidade, parametro) DO UPDATE SET valor = EXCLUDED.valor;

-- Anexar Documentos: dois documentos que a servidora já enviou (arquivos 1601 e 1602) e o id das pessoas no
-- Único (o stand-in guarda ali os documentos enviados com a integração total).
INSERT INTO eloarquivo.arquivo (id, nome, datacriacao) VALUES
	(1601, 'rg-maria.pdf', current_date - 20),
	(1602, 'comprovante-endereco-maria.pdf', current_date - 20)
ON CONFLICT DO NOTHING;

INSERT INTO eloarquivo.arquivo_content (id, arquivo) VALUES
	(1601, convert_to('%PDF-1.4 RG de Maria Exemplo da Silva', 'UTF8')),
	(1602, convert_to('%PDF-1.4 Comprovante de endereço de Maria Exemplo da Silva', 'UTF8'))
ON CONFLICT DO NOTHING;

INSERT INTO pessoadocumento (pessoa, sequencia, tipodocumento, nomearquivo, idarquivo, datainclusao, dataalteracao) VALUES
	(1001, 1, 1601, 'rg-maria.pdf', 1601, current_date - 20, current_date - 20),
	(1001, 2, 1602, 'comprovante-endereco-maria.pdf', 1602, current_date - 20, current_date - 20)
ON CONFLICT DO NOTHING;

UPDATE pessoa SET idunico = pessoa WHERE pessoa IN (1001, 1002) AND idunico IS NULL;

-- Documentos que o RH pediu à servidora 101: RG pendente, comprovante de endereço rejeitado (último trâmite,
-- com o comentário) e a Declaração de Atividade Econômica (finalidade 3), no prazo do grupo.
INSERT INTO rhgrupodocumento (entidade, grupodocumento, descricao, enviarportalrh, inicioenvio, terminoenvio, statusenvioportalrh) VALUES
	(1, 1601, 'Atualização cadastral 2026', 'S', current_date - 10, current_date + 30, 1)
ON CONFLICT DO NOTHING;

INSERT INTO rhenviodocumento (enviodocumento, entidade, matricula, grupodocumento, tipodocumento, observacao, tipofinalidade) VALUES
	(1601, 1, 101, 1601, 1601, 'Frente e verso, legível', 1),
	(1602, 1, 101, 1601, 1602, 'Conta de consumo dos últimos 3 meses', 1),
	(1603, 1, 101, 1601, 1603, 'Preencha, imprima, assine e envie', 3)
ON CONFLICT DO NOTHING;

INSERT INTO rhenviodocumentotramite (enviodocumentotramite, enviodocumento, situacao, comentario, datatramite, pessoatramite) VALUES
	(1601, 1602, 2, NULL, current_date - 5, 1001),
	(1602, 1602, 4, 'Comprovante com mais de 3 meses; envie um recente.', current_date - 3, 1001)
ON CONFLICT DO NOTHING;

-- Processo administrativo do qual a servidora 101 é parte, com dois documentos liberados ao portal.
INSERT INTO rhtiposindicancia (tiposindicancia, descricao) VALUES (1601, 'Processo Administrativo Disciplinar')
ON CONFLICT DO NOTHING;

INSERT INTO rhsindicancia (entidade, sindicancia, matricula, tiposindicancia, descricao, liberarenvioportalrh,
		datainicioenviodocumentacao, datafimenviodocumentacao) VALUES
	(1, 1601, 101, 1601, 'PAD 1601/2026 - apuração de ausências', 'S', current_date - 5, current_date + 25)
ON CONFLICT DO NOTHING;

INSERT INTO rhsindicanciadocumento (sindicanciadocumento, entidade, sindicancia, descricao, exibirportalrh, anexadoportalrh) VALUES
	(1601, 1, 1601, 'Defesa prévia assinada', 'S', 'N'),
	(1602, 1, 1601, 'Rol de testemunhas', 'S', 'N')
ON CONFLICT DO NOTHING;

-- Recadastramento da servidora 101 (Maria): o menu, sem requisição (COD_REQUISICAO_RECADASTRAMENTO 0) e com a
-- declaração de dependentes obrigatória (botões Salvar, Salvar e imprimir e Declaração de dependentes); os dados
-- pessoais, o endereço, o contato, a conta e dois dependentes que o formulário traz; os parâmetros por campo
-- (tela RECADASTRO): o nome só se consulta; o endereço exige o comprovante de endereço, o estado civil a certidão.
INSERT INTO rhparametroportalrh (entidade, parametro, valor) VALUES
	(1, 'MOSTRAR_MENU_RECADASTRAMENTO', 'Sim'),
	(1, 'COD_REQUISICAO_RECADASTRAMENTO', '0'),
	(1, 'OBRIGA_ENVIO_DECLARACAO_DEPENDENTE_RECADASTRAMENTO', 'S'),
	(1, 'TITULO_RELATORIO_RECADASTRAMENTO', 'Comprovante de Recadastramento 2026')
ON CONFLICT (entidade, parametro) DO UPDATE SET valor = EXCLUDED.valor;

INSERT INTO pais (pais, descricao, sigla, codigoesocial) VALUES (1058, 'Brasil', 'BR', 105) ON CONFLICT DO NOTHING;
INSERT INTO unidadefederacao (pais, unidadefederacao, descricao) VALUES (1058, 'PR', 'Paraná'), (1058, 'SP', 'São Paulo')
ON CONFLICT DO NOTHING;
INSERT INTO cidade (cidade, descricao, pais, unidadefederacao, ativa) VALUES
	(1601, 'Curitiba', 1058, 'PR', 'S'), (1602, 'Londrina', 1058, 'PR', 'S'), (1603, 'Campinas', 1058, 'SP', 'S')
ON CONFLICT DO NOTHING;
INSERT INTO bairro (bairro, cidade, descricao) VALUES (1601, 1601, 'Centro'), (1602, 1601, 'Batel') ON CONFLICT DO NOTHING;
INSERT INTO logradouro (logradouro, cidade, descricao, cep) VALUES
	(1601, 1601, 'Rua XV de Novembro', '80020310'), (1602, 1601, 'Avenida Sete de Setembro', '80230000')
ON CONFLICT DO NOTHING;
INSERT INTO grauinstrucao (idgrauinstrucao, descricao) VALUES (1601, 'Ensino médio completo'), (1602, 'Superior completo')
ON CONFLICT DO NOTHING;
INSERT INTO grauparentesco (idgrauparentesco, parentesco) VALUES (1, 'Cônjuge'), (1602, 'Filho(a)') ON CONFLICT DO NOTHING;
-- o banco 1 e a agência 1234-5 são os da conta da servidora (bancopessoa, exemplo do bloco dos holerites)
INSERT INTO banco (banco, descricao) VALUES (1, 'Banco do Exemplo'), (1601, 'Caixa Exemplo') ON CONFLICT DO NOTHING;
INSERT INTO agencia (banco, agencia, nomeagencia) VALUES (1, '1234-5', 'Centro'), (1, '1601', 'Batel'), (1601, '1602', 'Praça')
ON CONFLICT DO NOTHING;

UPDATE pessoa SET orgaoemissor = 'SSP', estadoemissor = 'PR', dataemissao = DATE '2003-05-10' WHERE pessoa = 1001;
UPDATE rhpessoa SET nomepai = 'José da Silva', nomemae = 'Ana Exemplo da Silva', sexo = 'F', estadocivil = '2',
	grauinstrucao = 1602, cor = '1', deficiente = 'N', nacionalidade = '10', ctps = '1601601', seriectps = '0016',
	estadoctps = 'PR', pis = '16016016016', tituloeleitor = '160160160116', zonaeleitoral = '001', secaoeleitoral = '0160'
WHERE pessoa = 1001;
INSERT INTO enderecopessoa (pessoa, sequencia, tipoendereco, cidade, bairro, logradouro, cep, numero, complemento) VALUES
	(1001, 1601, '1', 1601, 1601, 1601, 80020310, '160', 'Apto 16')
ON CONFLICT DO NOTHING;
INSERT INTO contatopessoa (pessoa, sequencia, nome, telefonecelular, email) VALUES
	(1001, 1601, 'Maria Exemplo da Silva', '41999161600', 'maria.silva@vilaexemplo.local')
ON CONFLICT DO NOTHING;
INSERT INTO rhdependente (entidade, matricula, dependente, datacadastro, nome, cpf, datanascimento, sexo, parentesco, irrf, status) VALUES
	(1, 101, 1601, DATE '2015-02-01', 'Pedro Exemplo da Silva', '16016016039', DATE '1983-07-21', 'M', 1, 'N', 'A'),
	(1, 101, 1602, DATE '2018-09-03', 'Lucas Exemplo da Silva', '16161616122', DATE '2018-08-30', 'M', 1602, 'S', 'A')
ON CONFLICT DO NOTHING;

INSERT INTO definicaodocumento (definicaodocumento, descricao) VALUES
	(5, 'Certidão de Casamento'), (14, 'Comprovante de Endereço')
ON CONFLICT DO NOTHING;
INSERT INTO aisetipodocumento (tipodocumento, descricao) VALUES (1604, 'Certidão de Casamento') ON CONFLICT DO NOTHING;
UPDATE aisetipodocumento SET definicaodocumento = 14 WHERE tipodocumento = 1602;
UPDATE aisetipodocumento SET definicaodocumento = 5 WHERE tipodocumento = 1604;
INSERT INTO rhparametrorecadastro (id, entidade, tela, campo, consulta, altera, enviodocumento, tipodocumento, campoobrigatorio) VALUES
	(1601, 1, 'RECADASTRO', 'NOME', 'S', 'N', 'N', NULL, false),
	(1602, 1, 'RECADASTRO', 'NOME_SOCIAL', 'S', 'S', 'N', NULL, false),
	(1603, 1, 'RECADASTRO', 'FILIACAO', 'S', 'S', 'N', NULL, false),
	(1604, 1, 'RECADASTRO', 'COMPLEMENTO', 'S', 'S', 'N', NULL, false),
	(1605, 1, 'RECADASTRO', 'ESTADO_CIVIL', 'S', 'S', 'S', 1604, false),
	(1606, 1, 'RECADASTRO', 'DOCUMENTOS', 'S', 'S', 'N', NULL, false),
	(1607, 1, 'RECADASTRO', 'NACIONALIDADE', 'S', 'S', 'N', NULL, false),
	(1608, 1, 'RECADASTRO', 'ENDERECO', 'S', 'S', 'S', 1602, false),
	(1609, 1, 'RECADASTRO', 'CONTATO', 'S', 'S', 'N', NULL, false),
	(1610, 1, 'RECADASTRO', 'CONTA_BANCARIA', 'S', 'S', 'N', NULL, false),
	(1611, 1, 'RECADASTRO', 'FOTO', 'S', 'S', 'N', NULL, false)
ON CONFLICT DO NOTHING;

-- Portal da transparência (entidade 1, sem login, e o menu Acesso à Informação). Três funcionários de
-- duas classes (1701 membros, 1702 servidores), a ficha financeira de 10 e 11/2026 de que as visões
-- vw_folha_pagamento_mensal, vw_valores_exerc_anteriores e vw_verbas_indenizatorias somam os valores (objetos.sql:
-- definição do evento 1 salário base, 17 previdência, 20 IRRF, 1NN a coluna def_NN, 123 exercícios anteriores),
-- verbas indenizatórias e uma folha de exercícios anteriores da matrícula 1702, 9/2026 aberta sem folha (o alerta
-- "Informações não disponíveis para consulta") e três documentos (dois em 11/2026).
INSERT INTO rhparametroportalrh (entidade, parametro, valor) VALUES
	(1, 'COMPETENCIA_INICIAL_PORTAL_TRANSPARENCIA', '9/2026')
ON CONFLICT DO NOTHING;
INSERT INTO parametroentidade (entidade, modulo, parametro, valor) VALUES
	(1, '01', 'CLASSESMEMBROSATIVOSTRANSP', '1701'),
	(1, '01', 'CLASSESMEMBROSINATIVOSTRANSP', ''),
	(1, '01', 'CLASSESSERVIDORESATIVOSTRANSP', '1702'),
	(1, '01', 'CLASSESSERVIDORESINATIVOSTRANSP', '1703'),
	(1, '01', 'MATRICULARESPONSAVELINFOTRANSP', '1703')
ON CONFLICT DO NOTHING;
INSERT INTO rhexerciciomes (entidade, exercicio, mes, situacao) VALUES
	(1, 2026, 9, 'A'), (1, 2026, 10, 'A'), (1, 2026, 11, 'A')
ON CONFLICT DO NOTHING;
INSERT INTO rhmodelolotacao (modelolotacao, descricao) VALUES (1701, 'Estrutura Administrativa')
ON CONFLICT DO NOTHING;
INSERT INTO rhnivellotacao (modelolotacao, nivellotacao, descricao) VALUES (1701, 1, 'Secretaria')
ON CONFLICT DO NOTHING;
INSERT INTO rhlotacao (entidade, modelolotacao, nivellotacao, lotacao, descricao, ativo) VALUES
	(1, 1701, 1, '1701', 'Procuradoria-Geral do Município', 'S'),
	(1, 1701, 1, '1702', 'Secretaria Municipal de Administração', 'S')
ON CONFLICT DO NOTHING;
INSERT INTO rhcargo (entidade, cargo, descricao) VALUES
	(1, 1701, 'Procurador Municipal'), (1, 1702, 'Analista Administrativo'), (1, 1703, 'Assistente Administrativo')
ON CONFLICT DO NOTHING;
INSERT INTO rhclasse (entidade, classe, descricao) VALUES
	(1, 1701, 'Membros - Procuradores'), (1, 1702, 'Servidores Efetivos')
ON CONFLICT DO NOTHING;
INSERT INTO pessoa (pessoa, nome, cnpj_cpf, rg) VALUES
	(1701, 'Ana Transparência Rocha', '17017017072', '17.017.017-1'),
	(1702, 'Bruno Transparência Lima', '17017017153', '17.017.017-2'),
	(1703, 'Carla Transparência Souza', '17017017234', '17.017.017-3')
ON CONFLICT DO NOTHING;
INSERT INTO rhpessoa (pessoa, datanascimento) VALUES
	(1701, DATE '1978-04-02'), (1702, DATE '1988-09-14'), (1703, DATE '1992-01-30')
ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionario (entidade, matricula, pessoa, situacao, dataadmissao, classe, cargo, modelolotacao, nivellotacao, lotacao) VALUES
	(1, 1701, 1701, 1, DATE '2010-03-01', 1701, 1701, 1701, 1, '1701'),
	(1, 1702, 1702, 1, DATE '2016-06-01', 1702, 1702, 1701, 1, '1702'),
	(1, 1703, 1703, 1, DATE '2019-08-01', 1702, 1703, 1701, 1, '1702')
ON CONFLICT DO NOTHING;
INSERT INTO rheventodefinicao (definicao, descricao) VALUES
	(1, 'Salário base'), (17, 'Previdência'), (20, 'IRRF'), (103, 'Função de confiança ou cargo em comissão'),
	(105, 'Adicional de férias'), (113, 'Auxílio-alimentação'), (114, 'Auxílio-saúde'), (118, 'Adicional noturno'),
	(123, 'Valores de exercícios anteriores')
ON CONFLICT DO NOTHING;
INSERT INTO rhevento (entidade, evento, descricao, tipo, definicao) VALUES
	(1, 1701, 'Vencimento', 'P', 1), (1, 1702, 'Gratificação de Função', 'P', 103), (1, 1703, 'Adicional de 1/3 de Férias', 'P', 105),
	(1, 1704, 'Contribuição Previdenciária', 'D', 17), (1, 1705, 'Imposto de Renda Retido na Fonte', 'D', 20),
	(1, 1706, 'Auxílio-Alimentação', 'P', 113), (1, 1707, 'Auxílio-Saúde', 'P', 114), (1, 1708, 'Adicional Noturno', 'P', 118),
	(1, 1709, 'Diferenças de Progressão de 2025', 'P', 123)
ON CONFLICT DO NOTHING;
INSERT INTO rhtipofolha (entidade, tipofolha, descricao, referencia) VALUES
	(1, 1701, 'Folha Mensal', '1'), (1, 1702, 'Folha de Exercícios Anteriores', '9')
ON CONFLICT DO NOTHING;
INSERT INTO rhfichafinanceira (entidade, anocompetencia, mescompetencia, tipofolha, sequenciacalculo, matricula, evento, valor) VALUES
	(1, 2026, 10, 1701, 1, 1701, 1701, 25000.00), (1, 2026, 10, 1701, 1, 1701, 1703, 8333.33),
	(1, 2026, 10, 1701, 1, 1701, 1704, 3500.00), (1, 2026, 10, 1701, 1, 1701, 1705, 7950.00),
	(1, 2026, 10, 1701, 1, 1702, 1701, 6500.00), (1, 2026, 10, 1701, 1, 1702, 1702, 1200.00),
	(1, 2026, 10, 1701, 1, 1702, 1704, 910.00), (1, 2026, 10, 1701, 1, 1702, 1705, 680.00),
	(1, 2026, 10, 1701, 1, 1703, 1701, 3200.00), (1, 2026, 10, 1701, 1, 1703, 1704, 352.00),
	(1, 2026, 10, 1701, 1, 1703, 1705, 45.00),
	(1, 2026, 11, 1701, 1, 1701, 1701, 25000.00), (1, 2026, 11, 1701, 1, 1701, 1704, 3500.00),
	(1, 2026, 11, 1701, 1, 1701, 1705, 5800.00),
	(1, 2026, 11, 1701, 1, 1702, 1701, 6500.00), (1, 2026, 11, 1701, 1, 1702, 1702, 1200.00),
	(1, 2026, 11, 1701, 1, 1702, 1706, 800.00), (1, 2026, 11, 1701, 1, 1702, 1707, 350.00),
	(1, 2026, 11, 1701, 1, 1702, 1708, 420.00), (1, 2026, 11, 1701, 1, 1702, 1704, 910.00),
	(1, 2026, 11, 1701, 1, 1702, 1705, 680.00),
	(1, 2026, 11, 1702, 1, 1702, 1709, 3000.00), (1, 2026, 11, 1702, 1, 1702, 1704, 330.00),
	(1, 2026, 11, 1702, 1, 1702, 1705, 412.50),
	(1, 2026, 11, 1701, 1, 1703, 1701, 3200.00), (1, 2026, 11, 1701, 1, 1703, 1704, 352.00),
	(1, 2026, 11, 1701, 1, 1703, 1705, 45.00)
ON CONFLICT DO NOTHING;
INSERT INTO eloarquivo.arquivo (id, nome, datacriacao) VALUES
	(1701, 'relatorio-gestao-fiscal-11-2026.pdf', TIMESTAMP '2026-12-01 10:00'),
	(1702, 'quadro-cargos-vagas-11-2026.pdf', TIMESTAMP '2026-12-01 10:00'),
	(1703, 'relatorio-gestao-fiscal-10-2026.pdf', TIMESTAMP '2026-12-01 10:00')
ON CONFLICT DO NOTHING;
INSERT INTO eloarquivo.arquivo_content (id, arquivo) VALUES
	(1701, decode('JVBERi0xLjQKMSAwIG9iago8PCAvVHlwZSAvQ2F0YWxvZyAvUGFnZXMgMiAwIFIgPj4KZW5kb2JqCjIgMCBvYmoKPDwgL1R5cGUgL1BhZ2VzIC9LaWRzIFszIDAgUl0gL0NvdW50IDEgPj4KZW5kb2JqCjMgMCBvYmoKPDwgL1R5cGUgL1BhZ2UgL1BhcmVudCAyIDAgUiAvTWVkaWFCb3ggWzAgMCA2MTIgNzkyXSAvUmVzb3VyY2VzIDw8IC9Gb250IDw8IC9GMSA0IDAgUiA+PiA+PiAvQ29udGVudHMgNSAwIFIgPj4KZW5kb2JqCjQgMCBvYmoKPDwgL1R5cGUgL0ZvbnQgL1N1YnR5cGUgL1R5cGUxIC9CYXNlRm9udCAvSGVsdmV0aWNhIC9FbmNvZGluZyAvV2luQW5zaUVuY29kaW5nID4+CmVuZG9iago1IDAgb2JqCjw8IC9MZW5ndGggNzYgPj4Kc3RyZWFtCkJUIC9GMSAxNiBUZiA3MiA3NjAgVGQgKFJlbGF083JpbyBkZSBHZXN0428gRmlzY2FsIC0gTm92ZW1icm8gZGUgMjAyNikgVGogRVQKZW5kc3RyZWFtCmVuZG9iagp4cmVmCjAgNgowMDAwMDAwMDAwIDY1NTM1IGYgCjAwMDAwMDAwMDkgMDAwMDAgbiAKMDAwMDAwMDA1OCAwMDAwMCBuIAowMDAwMDAwMTE1IDAwMDAwIG4gCjAwMDAwMDAyNDEgMDAwMDAgbiAKMDAwMDAwMDMzOCAwMDAwMCBuIAp0cmFpbGVyCjw8IC9TaXplIDYgL1Jvb3QgMSAwIFIgPj4Kc3RhcnR4cmVmCjQ2NAolJUVPRgo=', 'base64')),
	(1702, decode('JVBERi0xLjQKMSAwIG9iago8PCAvVHlwZSAvQ2F0YWxvZyAvUGFnZXMgMiAwIFIgPj4KZW5kb2JqCjIgMCBvYmoKPDwgL1R5cGUgL1BhZ2VzIC9LaWRzIFszIDAgUl0gL0NvdW50IDEgPj4KZW5kb2JqCjMgMCBvYmoKPDwgL1R5cGUgL1BhZ2UgL1BhcmVudCAyIDAgUiAvTWVkaWFCb3ggWzAgMCA2MTIgNzkyXSAvUmVzb3VyY2VzIDw8IC9Gb250IDw8IC9GMSA0IDAgUiA+PiA+PiAvQ29udGVudHMgNSAwIFIgPj4KZW5kb2JqCjQgMCBvYmoKPDwgL1R5cGUgL0ZvbnQgL1N1YnR5cGUgL1R5cGUxIC9CYXNlRm9udCAvSGVsdmV0aWNhIC9FbmNvZGluZyAvV2luQW5zaUVuY29kaW5nID4+CmVuZG9iago1IDAgb2JqCjw8IC9MZW5ndGggNzQgPj4Kc3RyZWFtCkJUIC9GMSAxNiBUZiA3MiA3NjAgVGQgKFF1YWRybyBkZSBDYXJnb3MgZSBWYWdhcyAtIE5vdmVtYnJvIGRlIDIwMjYpIFRqIEVUCmVuZHN0cmVhbQplbmRvYmoKeHJlZgowIDYKMDAwMDAwMDAwMCA2NTUzNSBmIAowMDAwMDAwMDA5IDAwMDAwIG4gCjAwMDAwMDAwNTggMDAwMDAgbiAKMDAwMDAwMDExNSAwMDAwMCBuIAowMDAwMDAwMjQxIDAwMDAwIG4gCjAwMDAwMDAzMzggMDAwMDAgbiAKdHJhaWxlcgo8PCAvU2l6ZSA2IC9Sb290IDEgMCBSID4+CnN0YXJ0eHJlZgo0NjIKJSVFT0YK', 'base64')),
	(1703, decode('JVBERi0xLjQKMSAwIG9iago8PCAvVHlwZSAvQ2F0YWxvZyAvUGFnZXMgMiAwIFIgPj4KZW5kb2JqCjIgMCBvYmoKPDwgL1R5cGUgL1BhZ2VzIC9LaWRzIFszIDAgUl0gL0NvdW50IDEgPj4KZW5kb2JqCjMgMCBvYmoKPDwgL1R5cGUgL1BhZ2UgL1BhcmVudCAyIDAgUiAvTWVkaWFCb3ggWzAgMCA2MTIgNzkyXSAvUmVzb3VyY2VzIDw8IC9Gb250IDw8IC9GMSA0IDAgUiA+PiA+PiAvQ29udGVudHMgNSAwIFIgPj4KZW5kb2JqCjQgMCBvYmoKPDwgL1R5cGUgL0ZvbnQgL1N1YnR5cGUgL1R5cGUxIC9CYXNlRm9udCAvSGVsdmV0aWNhIC9FbmNvZGluZyAvV2luQW5zaUVuY29kaW5nID4+CmVuZG9iago1IDAgb2JqCjw8IC9MZW5ndGggNzUgPj4Kc3RyZWFtCkJUIC9GMSAxNiBUZiA3MiA3NjAgVGQgKFJlbGF083JpbyBkZSBHZXN0428gRmlzY2FsIC0gT3V0dWJybyBkZSAyMDI2KSBUaiBFVAplbmRzdHJlYW0KZW5kb2JqCnhyZWYKMCA2CjAwMDAwMDAwMDAgNjU1MzUgZiAKMDAwMDAwMDAwOSAwMDAwMCBuIAowMDAwMDAwMDU4IDAwMDAwIG4gCjAwMDAwMDAxMTUgMDAwMDAgbiAKMDAwMDAwMDI0MSAwMDAwMCBuIAowMDAwMDAwMzM4IDAwMDAwIG4gCnRyYWlsZXIKPDwgL1NpemUgNiAvUm9vdCAxIDAgUiA+PgpzdGFydHhyZWYKNDYzCiUlRU9GCg==', 'base64'))
ON CONFLICT DO NOTHING;
INSERT INTO rhdocumentotransparencia (documentotransparencia, exercicio, competencia, datadocumento, descricao, idarquivo, datacadastro) VALUES
	(1701, 2026, 11, DATE '2026-11-30', 'Relatório de Gestão Fiscal - Novembro de 2026', 1701, TIMESTAMP '2026-12-01 10:00'),
	(1702, 2026, 11, DATE '2026-11-30', 'Quadro de Cargos e Vagas - Novembro de 2026', 1702, TIMESTAMP '2026-12-01 10:00'),
	(1703, 2026, 10, DATE '2026-10-31', 'Relatório de Gestão Fiscal - Outubro de 2026', 1703, TIMESTAMP '2026-11-03 10:00')
ON CONFLICT DO NOTHING;

-- Concursos e candidatos.
--   Candidato Pedro Candidato Exemplo, CPF 14014014061: login no modo "Autenticação Candidato" (só o CPF) e as
--     duas mensagens que lhe são endereçadas (Marcar como lida).
--   RH Helena Mensagens Exemplo: matrícula 1401 (CPF 14014014142), senha portal123, papel ROLE_PORTALRH_MENSAGENS
--     (Administração › Mensagens); classes 1401/1402 e cargos 1401/1402 para endereçar as mensagens.
INSERT INTO pessoa (pessoa, nome, cnpj_cpf, rg) VALUES
	(1401, 'Pedro Candidato Exemplo', '14014014061', '14.014.014-1'),
	(1402, 'Helena Mensagens Exemplo', '14014014142', '14.014.014-2')
ON CONFLICT DO NOTHING;
INSERT INTO rhpessoa (pessoa, datanascimento) VALUES (1402, DATE '1982-04-14') ON CONFLICT DO NOTHING;
INSERT INTO rhcandidato (candidato, pessoa) VALUES (1401, 1401) ON CONFLICT DO NOTHING;
INSERT INTO rhcandidatomensagens (candidatomensagem, candidato, assunto, mensagem, datacadastro, mensagemlida) VALUES
	(1401, 1401, 'Convocação', 'Compareça no dia 15/01/2027 às 9h para a entrega dos documentos.', DATE '2026-12-10', 'N'),
	(1402, 1401, 'Exame médico', 'O exame médico admissional será em 20/01/2027.', DATE '2026-12-12', 'N')
ON CONFLICT DO NOTHING;
INSERT INTO rhcargo (entidade, cargo, descricao, situacao) VALUES
	(1, 1401, 'Agente Administrativo', 'A'), (1, 1402, 'Técnico em Informática', 'A')
ON CONFLICT DO NOTHING;
INSERT INTO rhclasse (entidade, classe, descricao) VALUES
	(1, 1401, 'Efetivos do Quadro Geral'), (1, 1402, 'Comissionados')
ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionario (entidade, matricula, pessoa, situacao, dataadmissao, classe, cargo) VALUES
	(1, 1401, 1402, 1, DATE '2012-04-02', 1401, 1401)
ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionarioweb (idfuncionarioweb, entidade, matricula, senha, ativo, acesso, numerotentativa, datasenha, email, checkemail) VALUES
	(1401, 1, 1401, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'helena.mensagens@vilaexemplo.local', 'S')
ON CONFLICT DO NOTHING;
SELECT setval('s42rhfuncionarioweb', (SELECT max(idfuncionarioweb) FROM rhfuncionarioweb));
INSERT INTO modulo (modulo, descricao) VALUES ('42', 'Portal RH') ON CONFLICT DO NOTHING;
INSERT INTO seletor (modulo, seletor, descricao) VALUES ('42', 'ROLE_PORTALRH_MENSAGENS', 'Mensagens do portal') ON CONFLICT DO NOTHING;
INSERT INTO usuario (usuario, pessoa, nome, ativo) VALUES ('helena.rh', 1402, 'Helena Mensagens Exemplo', 'S') ON CONFLICT DO NOTHING;
INSERT INTO usuarioseletor (usuario, modulo, seletor, entidade) VALUES ('helena.rh', '42', 'ROLE_PORTALRH_MENSAGENS', 1)
ON CONFLICT DO NOTHING;
--   Área do candidato de concursos públicos (link "Inscrição em Concurso Público" do login, parâmetro
--     INSCRICAO_CONCURSO_PUBLICO = S): CPF 14014014061, senha concurso123; CPF 14014014304, senha resetada reset123. Concurso 1401/2026 com inscrições abertas
--     (taxa por cargo, dois cargos, dois editais com arquivo) e 1402/2026 já homologado.
INSERT INTO rhprecadastroinscritoconcurso (precadastroinscritoconcurso, nome, cpf, email, senha, senharesetada, sexo, datanascimento, datainclusao) VALUES
	(1401, 'Pedro Candidato Exemplo', '14014014061', 'pedro.candidato@vilaexemplo.local', upper(md5('concurso123')), 'N', 'M', DATE '1990-05-14', DATE '2026-12-01'),
	(1402, 'Rita Senha Resetada Exemplo', '14014014304', 'rita.candidata@vilaexemplo.local', upper(md5('reset123')), 'S', 'F', DATE '1992-08-20', DATE '2026-12-02')
ON CONFLICT DO NOTHING;
-- Conta do candidato ("Criar Conta" / "Meus Dados" na área do candidato): os campos da tela
-- PreCadastroInscritoConcurso; obrigatórios nome, nascimento, sexo e e-mail (o CPF sempre).
INSERT INTO rhparametrorecadastro (id, entidade, tela, campo, consulta, campoobrigatorio, textoexplicativo) VALUES
	(1450, 1, 'PreCadastroInscritoConcurso', 'nome', 'S', true, NULL),
	(1451, 1, 'PreCadastroInscritoConcurso', 'dataNascimento', 'S', true, NULL),
	(1452, 1, 'PreCadastroInscritoConcurso', 'sexo', 'S', true, NULL),
	(1453, 1, 'PreCadastroInscritoConcurso', 'nomePai', 'S', false, NULL),
	(1454, 1, 'PreCadastroInscritoConcurso', 'nomeMae', 'S', false, NULL),
	(1455, 1, 'PreCadastroInscritoConcurso', 'cep', 'S', false, NULL),
	(1456, 1, 'PreCadastroInscritoConcurso', 'ufEndereco', 'S', false, NULL),
	(1457, 1, 'PreCadastroInscritoConcurso', 'cidade', 'S', false, NULL),
	(1458, 1, 'PreCadastroInscritoConcurso', 'bairro', 'S', false, NULL),
	(1459, 1, 'PreCadastroInscritoConcurso', 'logradouro', 'S', false, NULL),
	(1460, 1, 'PreCadastroInscritoConcurso', 'numeroEndereco', 'S', false, NULL),
	(1461, 1, 'PreCadastroInscritoConcurso', 'complemento', 'S', false, NULL),
	(1462, 1, 'PreCadastroInscritoConcurso', 'rg', 'S', false, NULL),
	(1463, 1, 'PreCadastroInscritoConcurso', 'orgaoEmissorRG', 'S', false, NULL),
	(1464, 1, 'PreCadastroInscritoConcurso', 'dataEmissaoRG', 'S', false, NULL),
	(1465, 1, 'PreCadastroInscritoConcurso', 'ufRG', 'S', false, NULL),
	(1466, 1, 'PreCadastroInscritoConcurso', 'grauInstrucao', 'S', false, NULL),
	(1467, 1, 'PreCadastroInscritoConcurso', 'telefone', 'S', false, NULL),
	(1468, 1, 'PreCadastroInscritoConcurso', 'email', 'S', true, NULL)
ON CONFLICT DO NOTHING;
INSERT INTO rhconcurso (entidade, exercicio, concurso, numero, descricao, descricaointerna, fase, tipo, dataabertura) VALUES
	(1, 2026, 1401, '1401', 'Concurso público para o quadro geral: provas objetivas e de títulos.', 'Quadro geral 2026', 'IN', 'C', DATE '2026-12-01'),
	(1, 2026, 1402, '1402', 'Concurso público para a área de informática.', 'Informática 2026', 'HO', 'C', DATE '2026-03-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhconcursodata (codigo, entidade, exercicio, concurso, tipo, datainicio, datafim) VALUES
	(1401, 1, 2026, 1401, 1, current_date - 10, current_date + 60),
	(1402, 1, 2026, 1402, 1, DATE '2026-03-01', DATE '2026-03-31')
ON CONFLICT DO NOTHING;
INSERT INTO rhconcursocargo (entidade, exercicio, concurso, sequencia, cargo, vagas, vagasespeciais, taxainscricao, especialidade, local) VALUES
	(1, 2026, 1401, 1, 1401, 5, 1, 80.00, 'Geral', 'Sede'),
	(1, 2026, 1401, 2, 1402, 2, 0, 120.00, 'Redes', 'Sede'),
	(1, 2026, 1402, 1, 1402, 3, 1, 100.00, 'Sistemas', 'Sede')
ON CONFLICT DO NOTHING;
INSERT INTO rhconcursoedital (entidade, exercicio, concurso, sequencia, exercicioedital, numero, tipo, data, descricao, datapublicacao) VALUES
	(1, 2026, 1401, 1, 2026, '1', 'AB', DATE '2026-12-01', 'Edital de abertura', DATE '2026-12-01'),
	(1, 2026, 1401, 2, 2026, '2', 'RA', DATE '2026-12-05', 'Retificação do edital', DATE '2026-12-05'),
	(1, 2026, 1402, 1, 2026, '1', 'AB', DATE '2026-03-01', 'Edital de abertura', DATE '2026-03-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhconcursoeditalarquivo (entidade, exercicio, concurso, sequencia, patharquivo, arquivo) VALUES
	(1, 2026, 1401, 1, 'edital-1401-abertura.txt', convert_to('Edital 1/2026 de abertura do concurso 1401.', 'UTF8')),
	(1, 2026, 1401, 2, 'edital-1401-retificacao.txt', convert_to('Edital 2/2026: retificação do concurso 1401.', 'UTF8')),
	(1, 2026, 1402, 1, 'edital-1402-abertura.txt', convert_to('Edital 1/2026 de abertura do concurso 1402.', 'UTF8'))
ON CONFLICT DO NOTHING;
-- Concursos Abertos (link do login, ConcursoController: fases AB e IN): 1401/2026 e 1403/2026, este em abertura.
INSERT INTO rhconcurso (entidade, exercicio, concurso, numero, descricao, descricaointerna, fase, tipo, dataabertura) VALUES
	(1, 2026, 1403, '1403', 'Concurso público para a guarda municipal: edital de abertura publicado.', 'Guarda municipal 2026', 'AB', 'C', DATE '2026-12-10')
ON CONFLICT DO NOTHING;
INSERT INTO rhconcursocargo (entidade, exercicio, concurso, sequencia, cargo, vagas, vagasespeciais, taxainscricao, especialidade, local) VALUES
	(1, 2026, 1403, 1, 1401, 10, 1, 60.00, 'Guarda', 'Sede')
ON CONFLICT DO NOTHING;
INSERT INTO rhconcursoedital (entidade, exercicio, concurso, sequencia, exercicioedital, numero, tipo, data, descricao, datapublicacao) VALUES
	(1, 2026, 1403, 1, 2026, '3', 'AB', DATE '2026-12-10', 'Edital de abertura', DATE '2026-12-10')
ON CONFLICT DO NOTHING;
INSERT INTO rhconcursoeditalarquivo (entidade, exercicio, concurso, sequencia, patharquivo, arquivo) VALUES
	(1, 2026, 1403, 1, 'edital-1403-abertura.txt', convert_to('Edital 3/2026 de abertura do concurso 1403.', 'UTF8'))
ON CONFLICT DO NOTHING;
INSERT INTO rhpagamentotaxaconcurso (pagamentotaxaconcurso, entidade, exercicio, concurso, periodopagamentoinicio, periodopagamentofim, situacao) VALUES
	(1401, 1, 2026, 1401, current_date - 10, current_date + 65, 'A')
ON CONFLICT DO NOTHING;
INSERT INTO rhpagamentotaxaconcurso (pagamentotaxaconcurso, entidade, exercicio, concurso, periodopagamentoinicio, periodopagamentofim, situacao) VALUES
	(1402, 1, 2026, 1402, DATE '2026-03-01', DATE '2026-04-05', 'A')
ON CONFLICT DO NOTHING;
-- Meus Concursos: já aprovado no concurso 1402 (taxa paga).
INSERT INTO rhconcursoinscritos (idinscrito, entidade, exercicio, concurso, idprecadastroinscrito, cargo, cpf, nome, situacao, vagaespecial) VALUES
	(1401, 1, 2026, 1402, 1401, 1402, '14014014061', 'Pedro Candidato Exemplo', 'A', 'N')
ON CONFLICT DO NOTHING;
INSERT INTO rhpagtaxaconcursoinscrito (pagtaxaconcursoinscrito, pagamentotaxaconcurso, idinscrito, valortaxa, situacao, datacadastro, datapagamento) VALUES
	(1401, 1402, 1401, 100.00, 'P', DATE '2026-03-10', DATE '2026-03-12')
ON CONFLICT DO NOTHING;
UPDATE rhparametroportalrh SET valor = 'Sim' WHERE entidade = 1 AND parametro = 'INSCRICAO_CONCURSO_PUBLICO';

-- Relatórios financeiros, consignados, ficha funcional, declarações, benefícios e orçamento.
-- Benefícios da servidora (Financeiro › Benefícios): dois concedidos em 2025, um ainda em vigor.
INSERT INTO rhbeneficio (identificador, tipobeneficio) VALUES (901, 1), (902, 2)
ON CONFLICT DO NOTHING;
INSERT INTO rhconcessaobeneficio (concessaobeneficiolong, entidade, matricula, identificadorbeneficio, dataconcessao, datatermino) VALUES
	(901, 1, 101, 901, DATE '2025-01-01', NULL),
	(902, 1, 101, 902, DATE '2025-03-01', DATE '2026-06-30')
ON CONFLICT DO NOTHING;

-- Instituições consignatárias (fornecedores de definição 23): Financeiro › Margem Consignável e Extrato de Consignados.
INSERT INTO pessoa (pessoa, nome, cnpj_cpf) VALUES
	(901, 'Banco Exemplo S.A.', '00000000000191'),
	(902, 'Cooperativa de Crédito dos Servidores', '11222333000181')
ON CONFLICT DO NOTHING;
INSERT INTO rhfornecedor (entidade, fornecedor, pessoa, evento, definicao) VALUES
	(1, 901, 901, 901, 23),
	(1, 902, 902, 902, 23)
ON CONFLICT DO NOTHING;

-- A ficha financeira de 11/2026 da servidora (eventos e folha do bloco do portal da transparência): a margem consignável é 30% dos proventos.
INSERT INTO rhfichafinanceira (entidade, anocompetencia, mescompetencia, tipofolha, sequenciacalculo, matricula, evento, valor) VALUES
	(1, 2026, 11, 1701, 1, 101, 1701, 5000.00),
	(1, 2026, 11, 1701, 1, 101, 1704, 550.00)
ON CONFLICT DO NOTHING;
-- Contratos de consignado da servidora: dois ativos (um em cada instituição) e um quitado.
INSERT INTO rhconsignadofuncionario (entidade, fornecedor, matricula, consignado, situacao, datainicial, datafinal,
		quantidadeparcela, valorparcela, valorliberado, saldodevedor) VALUES
	(1, 901, 101, 1, 'A', DATE '2025-03-01', DATE '2028-02-29', 36, 250.00, 7500.00, 4500.00),
	(1, 902, 101, 2, 'A', DATE '2026-01-01', DATE '2027-12-31', 24, 150.00, 3000.00, 2100.00),
	(1, 901, 101, 3, 'I', DATE '2022-01-01', DATE '2024-12-31', 36, 100.00, 3000.00, 0.00)
ON CONFLICT DO NOTHING;

-- Controle orçamentário (/app/controleOrcamentario): a servidora 101 responde pelas lotações 90 e 91; cada uma tem
-- um inciso com vagas por cargo, e dois servidores (903 e 904) ocupam cargos da lotação 90.
INSERT INTO rhmodelolotacao (modelolotacao, descricao) VALUES (1, 'Estrutura administrativa') ON CONFLICT DO NOTHING;
INSERT INTO rhnivellotacao (modelolotacao, nivellotacao, descricao) VALUES (1, 1, 'Secretaria') ON CONFLICT DO NOTHING;
INSERT INTO rhlotacao (entidade, modelolotacao, nivellotacao, lotacao, descricao, ativo) VALUES
	(1, 1, 1, '90', 'Secretaria de Finanças', 'S'),
	(1, 1, 1, '91', 'Secretaria de Planejamento', 'S')
ON CONFLICT DO NOTHING;
INSERT INTO rhlotacaoresponsavel (entidade, modelolotacao, nivellotacao, lotacao, matricula, iniciovalidade) VALUES
	(1, 1, 1, '90', 101, DATE '2020-01-01'),
	(1, 1, 1, '91', 101, DATE '2020-01-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhinciso (inciso, entidade, numeroinciso, descricao, data) VALUES
	(901, 1, 1, 'Inciso I - Secretaria de Finanças', DATE '2020-01-01'),
	(902, 1, 2, 'Inciso II - Secretaria de Planejamento', DATE '2020-01-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhlotacaoinciso (entidade, modelolotacao, nivellotacao, lotacao, inciso, iniciovalidade) VALUES
	(1, 1, 1, '90', 901, DATE '2020-01-01'),
	(1, 1, 1, '91', 902, DATE '2020-01-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhcargo (entidade, cargo, descricao, vagas, ocupadas) VALUES
	(1, 901, 'Analista de Finanças', 4, 1),
	(1, 902, 'Técnico Administrativo', 6, 1)
ON CONFLICT DO NOTHING;
INSERT INTO rhgrupoocupacionalnivel (entidade, quadrosalarial, grupoocupacional, nivel, descricao) VALUES
	(1, 9, 1, 1, 'Nível superior'),
	(1, 9, 2, 1, 'Nível médio')
ON CONFLICT DO NOTHING;
INSERT INTO rhgrupoocupacionalcompetencia (entidade, quadrosalarial, grupoocupacional, nivel, iniciovalidade) VALUES
	(1, 9, 1, 1, DATE '2020-01-01'),
	(1, 9, 2, 1, DATE '2020-01-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhgrupoocupacionalfaixa (entidade, quadrosalarial, grupoocupacional, nivel, faixa, iniciovalidade, descricao, valor) VALUES
	(1, 9, 1, 1, 'A', DATE '2020-01-01', 'Nível superior - A', 6500.00),
	(1, 9, 2, 1, 'A', DATE '2020-01-01', 'Nível médio - A', 3800.00)
ON CONFLICT DO NOTHING;
INSERT INTO rhincisocargo (entidade, inciso, cargo, vagas, quadrosalarial, grupoocupacional, nivel, faixa) VALUES
	(1, 901, 901, 2, 9, 1, 1, 'A'),
	(1, 901, 902, 3, 9, 2, 1, 'A'),
	(1, 902, 902, 2, 9, 2, 1, 'A')
ON CONFLICT DO NOTHING;
INSERT INTO rhclasse (entidade, classe, descricao) VALUES (1, 9, 'Efetivos') ON CONFLICT DO NOTHING;
INSERT INTO pessoa (pessoa, nome, cnpj_cpf) VALUES
	(903, 'Rita Exemplo Campos', '90390390380'),
	(904, 'Otávio Exemplo Dias', '90490490441')
ON CONFLICT DO NOTHING;
INSERT INTO rhpessoa (pessoa, datanascimento) VALUES (903, DATE '1990-04-12'), (904, DATE '1993-10-30') ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionario (entidade, matricula, pessoa, situacao, dataadmissao, cargo, classe, quadrosalarial, grupoocupacional, nivel, faixa,
		iniciovalidade, modelolotacao, nivellotacao, lotacao) VALUES
	(1, 903, 903, 1, DATE '2019-05-02', 901, 9, 9, 1, 1, 'A', DATE '2020-01-01', 1, 1, '90'),
	(1, 904, 904, 1, DATE '2021-08-16', 902, 9, 9, 2, 1, 'A', DATE '2020-01-01', 1, 1, '90')
ON CONFLICT DO NOTHING;

-- Um órgão do Ministério Público (entidade 900, ENTIDADEMINISTERIOPUBLICO = S: o login passa pelo LDAP do stand-in) e o
-- seu membro Maria Souza (usuário LDAP maria.souza, senha Senha@123; CPF 52998224725, matrícula 1001), com a
-- declaração de bens do exercício 2025 a fazer: três grupos de bens, dois obrigatórios.
INSERT INTO entidade (entidade, nome, cnpj, cep, numero, entidadeprincipal) VALUES
	(900, 'Ministério Público de Vila Exemplo', '11444777000161', '01001000', '200', 'N')
ON CONFLICT DO NOTHING;
INSERT INTO parametroentidade (entidade, modulo, parametro, valor) VALUES (900, '01', 'ENTIDADEMINISTERIOPUBLICO', 'S')
ON CONFLICT DO NOTHING;
INSERT INTO parametroentidade (entidade, modulo, parametro, valor) SELECT 900, modulo, parametro, valor FROM parametroentidade WHERE entidade = 1
ON CONFLICT DO NOTHING;
-- os parâmetros do Portal RH são os da entidade 1
INSERT INTO rhparametroportalrh (entidade, parametro, valor) SELECT 900, parametro, valor FROM rhparametroportalrh WHERE entidade = 1
ON CONFLICT DO NOTHING;
INSERT INTO pessoa (pessoa, nome, cnpj_cpf) VALUES (905, 'Maria Souza', '52998224725') ON CONFLICT DO NOTHING;
INSERT INTO rhpessoa (pessoa, datanascimento) VALUES (905, DATE '1980-06-20') ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionario (entidade, matricula, pessoa, situacao, dataadmissao) VALUES (900, 1001, 905, 1, DATE '2010-03-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionarioweb (idfuncionarioweb, entidade, matricula, senha, ativo, acesso, numerotentativa, datasenha, email, checkemail) VALUES
	(901, 900, 1001, upper(md5(upper('Senha@123'))), 'S', 0, 0, current_date, 'maria.souza@portalrh.local', 'S')
ON CONFLICT DO NOTHING;
SELECT setval('s42rhfuncionarioweb', (SELECT max(idfuncionarioweb) FROM rhfuncionarioweb));
INSERT INTO rhparametrizacaodeclaracaobens (paramdeclaracaobens, entidade, exercicio, descricao, datainicio, datafim) VALUES
	(901, 900, 2025, 'Declaração de bens de 2025', DATE '2026-01-01', DATE '2026-12-31')
ON CONFLICT DO NOTHING;
INSERT INTO rhdeclaracaobens (declaracaobens, entidade, paramdeclaracaobens, processado) VALUES (901, 900, 901, 'S')
ON CONFLICT DO NOTHING;
INSERT INTO rhdeclaracaobensmembros (declaracaobens, matricula) VALUES (901, 1001) ON CONFLICT DO NOTHING;
INSERT INTO rhgrupobens (grupobens, entidade, descricao) VALUES
	(901, 900, 'Imóveis'),
	(902, 900, 'Veículos'),
	(903, 900, 'Aplicações financeiras')
ON CONFLICT DO NOTHING;
INSERT INTO rhparamdeclaracaobensgrupos (paramdeclaracaobensgrupos, paramdeclaracaobens, grupobens, obrigatorio, permiteaddvarios, permiteinfovalor) VALUES
	(901, 901, 901, 'S', 'S', 'S'),
	(902, 901, 902, 'S', 'N', 'S'),
	(903, 901, 903, 'N', 'S', 'N')
ON CONFLICT DO NOTHING;

-- A Declaração de Inexistência de Impedimento (finalidade 4) pedida à servidora no grupo da documentação pendente; o relatório de
-- usuário que a imprime é o 901.
INSERT INTO aisetipodocumento (tipodocumento, descricao) VALUES (901, 'Declaração de Inexistência de Impedimento')
ON CONFLICT DO NOTHING;
INSERT INTO rhenviodocumento (enviodocumento, entidade, matricula, grupodocumento, tipodocumento, observacao, tipofinalidade) VALUES
	(901, 1, 101, 1601, 901, 'Imprima, assine e envie', 4)
ON CONFLICT DO NOTHING;
INSERT INTO rhparametroportalrh (entidade, parametro, valor) VALUES (1, 'CODIGO_DECLARACAO_INEXISTENCIA_IMPEDIMENTO', '901')
ON CONFLICT DO NOTHING;

-- Plantão dos membros. Dois membros da entidade 1 (classes 7 e 8, definição 18): Carlos Promotor
-- Exemplo (CPF 12312012073, matrícula 1201), coordenador administrativo da Regional Norte de plantões, com as
-- promotorias das comarcas de Vila Exemplo e Serra Azul, e Ana Procuradora Exemplo (CPF 12312012154,
-- matrícula 1202), senha portal123. Dois tipos de plantão; no trimestre passado, a escala de Carlos já
-- comprovada (saldos de 2 dias para fruição e 1 para indenização) e a de Ana ainda por comprovar.
INSERT INTO rhdefinicaoclasse (definicao, descricao, membro) VALUES (18, 'Membro', 'S') ON CONFLICT DO NOTHING;
INSERT INTO rhclasse (classe, entidade, descricao, definicao) VALUES
	(7, 1, 'Promotor de Justiça', 18),
	(8, 1, 'Procurador de Justiça', 18)
ON CONFLICT DO NOTHING;
INSERT INTO rhmodelolotacao (modelolotacao, descricao) VALUES (1201, 'Promotorias') ON CONFLICT DO NOTHING;
INSERT INTO rhnivellotacao (modelolotacao, nivellotacao, descricao) VALUES (1201, 1, 'Promotoria') ON CONFLICT DO NOTHING;
INSERT INTO rhcomarca (codigocomarca, comarcaforo, classificacao, sede) VALUES
	(1201, 'Comarca de Vila Exemplo', 1, 1),
	(1202, 'Comarca de Serra Azul', 1, 0)
ON CONFLICT DO NOTHING;
INSERT INTO rhlotacao (entidade, modelolotacao, nivellotacao, lotacao, descricao, descricaoreduzida, ativo, codigocomarca) VALUES
	(1, 1201, 1, '1201', '1ª Promotoria de Justiça de Vila Exemplo', '1ª PJ Vila Exemplo', 'S', 1201),
	(1, 1201, 1, '1202', 'Promotoria de Justiça de Serra Azul', 'PJ Serra Azul', 'S', 1202)
ON CONFLICT DO NOTHING;
INSERT INTO rhtipoagrupador (tipoagrupador) VALUES (1201) ON CONFLICT DO NOTHING;
INSERT INTO rhtipoagrupadoragrupamento (agrupamento, descricao, agrupamentoplantao, tipoagrupador) VALUES
	(1201, 'Regionais de plantão', 'S', 1201)
ON CONFLICT DO NOTHING;
INSERT INTO rhagrupamentoregional (regional, descricao, entidade, agrupamento) VALUES (1201, 'Regional Norte', 1, 1201) ON CONFLICT DO NOTHING;
INSERT INTO rhregionalcomarca (idregionalcomarca, regional, codigocomarca) VALUES (1201, 1201, 1201), (1202, 1201, 1202) ON CONFLICT DO NOTHING;
INSERT INTO pessoa (pessoa, nome, cnpj_cpf, rg) VALUES
	(1201, 'Carlos Promotor Exemplo', '12312012073', '31.201.201-1'),
	(1202, 'Ana Procuradora Exemplo', '12312012154', '31.201.202-2')
ON CONFLICT DO NOTHING;
INSERT INTO rhpessoa (pessoa, datanascimento) VALUES (1201, DATE '1978-05-10'), (1202, DATE '1981-09-22') ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionario (entidade, matricula, pessoa, situacao, dataadmissao, classe, modelolotacao, nivellotacao, lotacao) VALUES
	(1, 1201, 1201, 1, DATE '2008-03-01', 7, 1201, 1, '1201'),
	(1, 1202, 1202, 1, DATE '2010-06-01', 8, 1201, 1, '1202')
ON CONFLICT DO NOTHING;
INSERT INTO rhagrupregionalrespons (idagrupamentoresponsavel, regional, entidade, matricula, datainicio, datafim) VALUES
	(1201, 1201, 1, 1201, DATE '2020-01-01', NULL)
ON CONFLICT DO NOTHING;
-- E-mail principal (tipo de contato 98) do coordenador: recebe os avisos de comprovações, requerimentos e substituições.
INSERT INTO contatopessoa (pessoa, sequencia, email, tipocontato, principal) VALUES
	(1201, 1, 'carlos.promotor@vilaexemplo.local', 98, 'S')
ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionarioweb (idfuncionarioweb, entidade, matricula, senha, ativo, acesso, numerotentativa, datasenha, email, checkemail) VALUES
	(1201, 1, 1201, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'carlos.promotor@vilaexemplo.local', 'S'),
	(1202, 1, 1202, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'ana.procuradora@vilaexemplo.local', 'S')
ON CONFLICT DO NOTHING;
SELECT setval('s42rhfuncionarioweb', greatest((SELECT max(idfuncionarioweb) FROM rhfuncionarioweb), nextval('s42rhfuncionarioweb')));
INSERT INTO rhtipoescala (tipoescala, entidade, descricao, plantao, permitecomprovacao, consideraprimeirodiasaldo, realizacompsaldorealizado, iniciovalidade) VALUES
	(1201, 1, 'Plantão de fim de semana', 'P', 'S', 'S', 'S', DATE '2020-01-01'),
	(1202, 1, 'Plantão de feriado', 'P', 'S', 'S', 'S', DATE '2020-01-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhexerciciomes (entidade, exercicio, mes, situacao)
	SELECT 1, extract(year FROM current_date) - a, 1, 'A' FROM generate_series(0, 1) a
ON CONFLICT DO NOTHING;
-- As escalas do trimestre passado (situação 1 escalado, 2 comprovado), a comprovação de Carlos e os seus créditos.
INSERT INTO rhescalamembro (escalamembro, entidade, matricula, tipoescala, regional, situacao, datainicio, datafim, datacadastro, dataalteracao)
	SELECT 1201, 1, 1201, 1201, 1201, 2, t + 3, t + 5, t, t FROM (SELECT (date_trunc('quarter', current_date) - interval '3 months')::date t) q
	UNION ALL SELECT 1202, 1, 1202, 1201, 1201, 1, t + 10, t + 12, t, t FROM (SELECT (date_trunc('quarter', current_date) - interval '3 months')::date t) q
ON CONFLICT DO NOTHING;
INSERT INTO rhescalamembrocomprovacao (escalamembrocomprovacao, escalamembro, datainicio, datafim, datacadastro, observacao)
	SELECT 1201, 1201, datainicio, datafim, datafim, 'Plantão cumprido' FROM rhescalamembro WHERE escalamembro = 1201
ON CONFLICT DO NOTHING;
INSERT INTO rhescalamembroextrato (entidade, matricula, escalamembro, tipoescala, tiposaldo, tipooperacao, qtdedias, datainicio, datafim, exercicio)
	SELECT 1, 1201, 1201, 1201, x.tiposaldo, 'C', x.dias, em.datainicio, em.datafim, extract(year FROM em.datainicio)
	FROM rhescalamembro em, (VALUES (3, 2), (2, 1)) x (tiposaldo, dias)
	WHERE em.escalamembro = 1201 AND NOT EXISTS (SELECT 1 FROM rhescalamembroextrato e WHERE e.escalamembro = 1201);
SELECT setval('s01rhescalamembro', greatest((SELECT max(escalamembro) FROM rhescalamembro), nextval('s01rhescalamembro')));
SELECT setval('s01rhescalamembrocomprovacao', greatest((SELECT max(escalamembrocomprovacao) FROM rhescalamembrocomprovacao), nextval('s01rhescalamembrocomprovacao')));
-- Janelas de pedido de indenização deste ano (tipo de saldo 2 indenização, 1 sobreaviso).
INSERT INTO rhplantaoindenizacao (plantaoindenizacao, entidade, tiposaldo, datainiciosolicitacao, datafimsolicitacao) VALUES
	(1201, 1, 2, date_trunc('year', current_date), date_trunc('year', current_date) + interval '1 year' - interval '1 day'),
	(1202, 1, 1, date_trunc('year', current_date), date_trunc('year', current_date) + interval '1 year' - interval '1 day')
ON CONFLICT DO NOTHING;

-- Vida funcional, escalas de férias e agendamentos. Dois níveis de lotação (modelo 11, máscara 99.99):
-- 11 Secretaria de Administração (responsável Carlos, 1101) e 1101 Departamento de Pessoal (responsável Ana, 1102),
-- com Bruno (1103) e Paula (1104). Senha de todos: portal123. As datas seguem current_date, então o exemplo vale
-- em qualquer dia: uma escala aberta, férias de Bruno no mês corrente, licença de Paula em curso, período vencido.
UPDATE rhparametroportalrh SET valor = 'Sim' WHERE entidade = 1
	AND parametro IN ('EXIBIR_ESCALA_FERIAS', 'RESPONSAVEIS_HIERARQUICOS_CONTROLAM_LOTACOES');

INSERT INTO rhmodelolotacao (modelolotacao, descricao, mascara) VALUES (11, 'Estrutura administrativa', '99.99')
ON CONFLICT DO NOTHING;
INSERT INTO rhnivellotacao (modelolotacao, nivellotacao, descricao) VALUES (11, 1, 'Secretaria'), (11, 2, 'Departamento')
ON CONFLICT DO NOTHING;
INSERT INTO rhlotacao (entidade, modelolotacao, nivellotacao, lotacao, descricao, descricaoreduzida, ativo, nivellotacaopai, lotacaopai) VALUES
	(1, 11, 1, '11', 'Secretaria de Administração', 'SEAD', 'S', NULL, NULL),
	(1, 11, 2, '1101', 'Departamento de Pessoal', 'DEPES', 'S', 1, '11')
ON CONFLICT DO NOTHING;
INSERT INTO rhcargo (entidade, cargo, descricao, diasdireito, periodicidade) VALUES
	(1, 1101, 'Secretário de Administração', 30, 365),
	(1, 1102, 'Chefe de Departamento', 30, 365),
	(1, 1103, 'Assistente Administrativo', 30, 365)
ON CONFLICT DO NOTHING;
INSERT INTO rhclasse (entidade, classe, descricao, direitoferias, direitopremio) VALUES
	(1, 1101, 'Efetivo', 'S', 'S')
ON CONFLICT DO NOTHING;

INSERT INTO pessoa (pessoa, nome, cnpj_cpf) VALUES
	(1101, 'Carlos Exemplo Souza', '11011111195'),
	(1102, 'Ana Exemplo Nunes', '11022222244'),
	(1103, 'Bruno Exemplo Costa', '11033333301'),
	(1104, 'Paula Exemplo Rocha', '11044444452')
ON CONFLICT DO NOTHING;
INSERT INTO rhpessoa (pessoa, datanascimento) VALUES
	(1101, DATE '1970-05-10'), (1102, DATE '1980-07-21'), (1103, DATE '1990-01-30'), (1104, DATE '1992-11-02')
ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionario (entidade, matricula, pessoa, situacao, dataadmissao, cargo, classe, modelolotacao, nivellotacao, lotacao) VALUES
	(1, 1101, 1101, 1, DATE '2010-04-01', 1101, 1101, 11, 1, '11'),
	(1, 1102, 1102, 1, DATE '2023-06-01', 1102, 1101, 11, 1, '11'),
	(1, 1103, 1103, 1, DATE '2023-03-01', 1103, 1101, 11, 2, '1101'),
	(1, 1104, 1104, 1, DATE '2024-08-01', 1103, 1101, 11, 2, '1101')
ON CONFLICT DO NOTHING;
INSERT INTO rhlotacaoresponsavel (entidade, modelolotacao, nivellotacao, lotacao, matricula, iniciovalidade, fimvalidade) VALUES
	(1, 11, 1, '11', 1101, DATE '2018-01-01', NULL),
	(1, 11, 2, '1101', 1102, DATE '2019-01-01', NULL)
ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionarioweb (idfuncionarioweb, entidade, matricula, senha, ativo, acesso, numerotentativa, datasenha, email, checkemail) VALUES
	(1101, 1, 1101, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'carlos.souza@vilaexemplo.local', 'S'),
	(1102, 1, 1102, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'ana.nunes@vilaexemplo.local', 'S'),
	(1103, 1, 1103, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'bruno.costa@vilaexemplo.local', 'S'),
	(1104, 1, 1104, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'paula.rocha@vilaexemplo.local', 'S')
ON CONFLICT DO NOTHING;

-- Escalas de férias dos servidores (lançamento tipo S), abertas desde 10 dias atrás: uma de um período de 30 dias
-- e outra de até dois períodos; cada servidor tem a sua linha em aberto (sem data de início) em cada escala.
INSERT INTO rhtiporequisicaoportalrh (entidade, tiporequisicaoportalrh, descricao, autodeferimento) VALUES
	(1, 1101, 'Escala de férias', 'S')
ON CONFLICT DO NOTHING;
INSERT INTO rhescalaferias (escalaferias, entidade, descricao, lancamentotipo, datainicio, datafim, qtdmaxperiodos, qtdminimadias1per, tiporequisicaoportalrh) VALUES
	(1101, 1, 'Escala de férias - período único', 'S', current_date - 10, current_date + 60, 1, 30, 1101),
	(1102, 1, 'Escala de férias - em até dois períodos', 'S', current_date - 10, current_date + 90, 2, 15, 1101)
ON CONFLICT DO NOTHING;
INSERT INTO rhescalaferiassolicitada (escalaferiassolicitada, escalaferias, entidade, matricula) VALUES
	(1101, 1101, 1, 1102), (1102, 1101, 1, 1103), (1103, 1101, 1, 1104), (1104, 1102, 1, 1103), (1105, 1102, 1, 1104)
ON CONFLICT DO NOTHING;

-- Férias programadas de Bruno no mês corrente (aquisitivo 2025/2026) e de Ana no anterior (20 dos 30 dias de
-- 2024/2025); os períodos não gozados há mais de um ano ficam vencidos (DataSnap). Licença para tratamento de
-- saúde de Paula cobrindo o mês corrente.
INSERT INTO rhtipomovimentacao (tipomovimentacao, descricao) VALUES (17, 'Afastamento'), (56, 'Férias')
ON CONFLICT DO NOTHING;
INSERT INTO rhmovimentacaopessoal (entidade, matricula, movimentacao, tipomovimentacao, datamovimentacao) VALUES
	(1, 1103, 1101, 56, date_trunc('month', current_date)),
	(1, 1102, 1102, 56, date_trunc('month', current_date) - interval '1 month'),
	(1, 1104, 1103, 17, date_trunc('month', current_date) - interval '10 days')
ON CONFLICT DO NOTHING;
INSERT INTO rhprogramacaoferias (entidade, matricula, movimentacao, situacao, aquisitivoinicial, aquisitivofinal, diasdedireito,
		iniciogozo, fimgozo, diasgozo) VALUES
	(1, 1103, 1101, 1, DATE '2025-03-01', DATE '2026-02-28', 30,
		date_trunc('month', current_date) + interval '4 days', date_trunc('month', current_date) + interval '13 days', 10),
	(1, 1102, 1102, 1, DATE '2024-06-01', DATE '2025-05-31', 30,
		date_trunc('month', current_date) - interval '1 month', date_trunc('month', current_date) - interval '1 month' + interval '19 days', 20)
ON CONFLICT DO NOTHING;
INSERT INTO rhafastamento (entidade, afastamento, descricao, tipoafastamento) VALUES
	(1, 1101, 'Licença para tratamento de saúde', 'S'),
	(1, 1102, 'Licença para capacitação', 'O')
ON CONFLICT DO NOTHING;
INSERT INTO rhmovimentacaoafastamento (entidade, matricula, movimentacao, movimentacaoafastamento, afastamento, datainicial, datafinal, diasafastado) VALUES
	(1, 1104, 1103, 1, 1101, date_trunc('month', current_date) - interval '10 days', date_trunc('month', current_date) + interval '1 month 20 days', 60)
ON CONFLICT DO NOTHING;

-- Vida funcional: os dados atuais dos servidores do bloco e de 101; de Bruno (1103), o histórico que a folha
-- registra (tabelas v_vidafuncional_*; as férias são as do mês corrente acima); os períodos de férias em aberto e
-- o tempo de serviço vêm do DataSnap. As abas de férias e de adicionais seguem os parâmetros.
INSERT INTO rhparametrorecadastro (id, entidade, tela, campo, consulta, altera, enviodocumento, tipodocumento, campoobrigatorio) VALUES
	(1101, 1, 'VIDA_FUNCIONAL', 'vf_aba_ferias', 'S', 'N', 'N', NULL, false),
	(1102, 1, 'VIDA_FUNCIONAL', 'vf_adicionais_tempo_servico', 'S', 'N', 'N', NULL, false)
ON CONFLICT DO NOTHING;
INSERT INTO v_vidafuncional_funcionario (matricula, entidade, pessoa, nome, cargo, classe, desc_classe, modelolotacao,
		nivellotacao, lotacao, desc_lotacao, horariotrabalho, dataadmissao)
	SELECT f.matricula, f.entidade, f.pessoa, p.nome, c.descricao, f.classe, cl.descricao, f.modelolotacao::varchar,
		f.nivellotacao::varchar, f.lotacao, l.descricao, '08:00 às 17:00', f.dataadmissao
	FROM rhfuncionario f JOIN pessoa p ON p.pessoa = f.pessoa
		LEFT JOIN rhcargo c ON c.entidade = f.entidade AND c.cargo = f.cargo
		LEFT JOIN rhclasse cl ON cl.entidade = f.entidade AND cl.classe = f.classe
		LEFT JOIN rhlotacao l ON l.entidade = f.entidade AND l.modelolotacao = f.modelolotacao
			AND l.nivellotacao = f.nivellotacao AND l.lotacao = f.lotacao
	WHERE f.entidade = 1 AND f.matricula IN (101, 1101, 1102, 1103, 1104)
ON CONFLICT DO NOTHING;
INSERT INTO v_vidafuncional_ferias (movimentacao, entidade, matricula, aquisitivoinicial, aquisitivofinal, iniciogozo, fimgozo,
		diasgozo, diasdedireito, diassaldo, descricao) VALUES
	(1101, 1, 1103, DATE '2025-03-01', DATE '2026-02-28', date_trunc('month', current_date) + interval '4 days',
		date_trunc('month', current_date) + interval '13 days', 10, 30, 20, 'Férias regulamentares')
ON CONFLICT DO NOTHING;
INSERT INTO v_vidafuncional_premio (movimentacaoassegura, movimentacao, entidade, matricula, aquisitivoinicial, aquisitivofinal,
		quinquenio, direito, saldo, diasgozo, descricao) VALUES
	(1101, 1101, 1, 1103, DATE '2023-03-01', DATE '2028-02-29', 1, 90, 90, 0, 'Período em aquisição')
ON CONFLICT DO NOTHING;
INSERT INTO v_vidafuncional_licoutras (movimentacao, entidade, matricula, tipoafastamento, afastamento, datainicial, datafinal,
		diasafastado, descricao) VALUES
	(1101, 1, 1103, 'O', 'Licença para capacitação', DATE '2025-09-01', DATE '2025-09-30', 30, 'Curso de gestão pública'),
	(1102, 1, 1103, 'O', 'Licença para capacitação', DATE '2024-10-01', DATE '2024-10-15', 15, 'Curso de licitações')
ON CONFLICT DO NOTHING;
INSERT INTO v_vidafuncional_licsaude (movimentacao, entidade, matricula, afastamento, datainicial, datafinal, diasafastado) VALUES
	(1101, 1, 1103, 'Licença para tratamento de saúde', DATE '2024-04-08', DATE '2024-04-12', 5),
	(1102, 1, 1103, 'Licença para tratamento de saúde', DATE '2025-05-19', DATE '2025-05-20', 2)
ON CONFLICT DO NOTHING;
INSERT INTO v_vidafuncional_funcaogratificada (movimentacao, entidade, matricula, funcao, datainicio, datafim) VALUES
	(1101, 1, 1103, 'Encarregado de Setor', DATE '2025-01-02', NULL),
	(1102, 1, 1103, 'Auxiliar de Chefia', DATE '2024-01-02', DATE '2024-12-31')
ON CONFLICT DO NOTHING;
INSERT INTO v_vidafuncional_formacoes (id, entidade, matricula, nivel, desc_nivel, curso, instituicao, datainicio, dataconclusao) VALUES
	(1101, 1, 1103, 4, 'Superior', 'Administração', 'Universidade Estadual', DATE '2010-02-01', DATE '2013-12-15'),
	(1102, 1, 1103, 5, 'Especialização', 'Gestão Pública', 'Escola de Governo', DATE '2016-03-01', DATE '2017-06-30'),
	(1103, 1, 1103, 1, 'Curso livre', 'Excel avançado', 'Escola de Governo', DATE '2024-05-06', DATE '2024-05-10'),
	(1104, 1, 1103, 2, 'Capacitação', 'Redação oficial', 'Escola de Governo', DATE '2025-03-10', DATE '2025-03-14')
ON CONFLICT DO NOTHING;
INSERT INTO v_vidafuncional_comissoes (id, entidade, matricula, nomecomissao, participacaoremunerada, datainicio, datatermino) VALUES
	(1101, 1, 1103, 'Comissão de Licitação', 'Sim', DATE '2024-02-01', DATE '2025-01-31'),
	(1102, 1, 1103, 'Comissão de Inventário', 'Não', DATE '2025-11-03', DATE '2025-12-19')
ON CONFLICT DO NOTHING;
INSERT INTO v_vidafuncional_lotacoes (movimentacao, entidade, matricula, codlotacao, desclotacao, datainicio, datatermino) VALUES
	(1101, 1, 1103, '11', 'Secretaria de Administração', DATE '2023-03-01', DATE '2023-12-31'),
	(1102, 1, 1103, '1101', 'Departamento de Pessoal', DATE '2024-01-01', NULL)
ON CONFLICT DO NOTHING;
INSERT INTO v_vidafuncional_funcao_gratif (movimentacao, entidade, matricula, lotacao, desclotacao, funcao, opcaogratificacao,
		datainicio, datatermino) VALUES
	(1101, 1, 1103, '1101', 'Departamento de Pessoal', 'Encarregado de Setor', 'F', DATE '2025-01-02', NULL),
	(1102, 1, 1103, '1101', 'Departamento de Pessoal', 'Auxiliar de Chefia', 'F', DATE '2024-01-02', DATE '2024-12-31'),
	(1103, 1, 1103, '11', 'Secretaria de Administração', 'Pregoeiro', 'D', DATE '2024-03-01', DATE '2024-08-31'),
	(1104, 1, 1103, '11', 'Secretaria de Administração', 'Fiscal de Contrato', 'D', DATE '2025-02-01', NULL)
ON CONFLICT DO NOTHING;
INSERT INTO v_vidafuncional_comissionados (movimentacao, entidade, matricula, cargo, datainicio, datatermino) VALUES
	(1101, 1, 1103, 'Assessor Técnico', DATE '2023-06-01', DATE '2023-12-31'),
	(1102, 1, 1103, 'Coordenador de Apoio', DATE '2024-01-02', DATE '2024-06-30')
ON CONFLICT DO NOTHING;

-- Avaliação de desempenho, rotina antiga.
-- Usuários (senha portal123): gestor Carlos (matrícula 1301, CPF 13001300167), superior imediato Beatriz
-- (1302, CPF 13001300248), chefia hierárquica Rui (1303, CPF 13001300329), Helena do RH, membro da comissão
-- de avaliação (1304, CPF 13001300400), e o subordinado Paulo (1305, CPF 13001300590), em estágio probatório.
-- A servidora 101 é avaliada pelo gestor: uma avaliação em cada passo (pendente, enviada, validada, discordada).
UPDATE rhparametroportalrh SET valor = 'Sim' WHERE entidade = 1 AND parametro IN ('MOSTRAR_MENU_AVALIACAO');
INSERT INTO rhparametroportalrh (entidade, parametro, valor) VALUES
	(1, 'MODELO_AVALIACAO_DESEMPENHO', '1'),
	(1, 'OPCOES_RESPOSTA_LINHA', '4')
ON CONFLICT DO NOTHING;
INSERT INTO parametroentidade (entidade, modulo, parametro, valor) VALUES
	(1, '01', 'COMISSAOAVALIACAO', '1300'),
	(1, '01', 'LIBERARDIASFINALIZACAO', '0'),
	(1, '01', 'PERIODOQUESTIONARIO', '30')
ON CONFLICT DO NOTHING;

INSERT INTO pessoa (pessoa, nome, cnpj_cpf, rg) VALUES
	(1301, 'Carlos Gestor Exemplo', '13001300167', '13.001.301-0'),
	(1302, 'Beatriz Chefe Imediata', '13001300248', '13.001.302-0'),
	(1303, 'Rui Chefia Hierárquica', '13001300329', '13.001.303-0'),
	(1304, 'Helena Recursos Humanos', '13001300400', '13.001.304-0'),
	(1305, 'Paulo Subordinado Probatório', '13001300590', '13.001.305-0')
ON CONFLICT DO NOTHING;
INSERT INTO rhpessoa (pessoa, datanascimento, pis, deficiente)
	SELECT p, DATE '1980-01-10', NULL, NULL FROM generate_series(1301, 1305) p
ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionario (entidade, matricula, pessoa, situacao, dataadmissao) VALUES
	(1, 1301, 1301, 1, DATE '2010-03-01'),
	(1, 1302, 1302, 1, DATE '2008-03-01'),
	(1, 1303, 1303, 1, DATE '2005-03-01'),
	(1, 1304, 1304, 1, DATE '2012-03-01'),
	(1, 1305, 1305, 1, DATE '2025-06-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionarioweb (idfuncionarioweb, entidade, matricula, senha, ativo, acesso, numerotentativa, datasenha, email, checkemail)
	SELECT m, 1, m, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'matricula' || m || '@vilaexemplo.local', 'S'
	FROM generate_series(1301, 1305) m
ON CONFLICT DO NOTHING;
SELECT setval('s42rhfuncionarioweb', (SELECT max(idfuncionarioweb) FROM rhfuncionarioweb));

-- O gestor responde pela lotação 1300 (é "superior" no menu).
INSERT INTO rhmodelolotacao (modelolotacao, descricao) VALUES (1300, 'Modelo de lotação do exemplo') ON CONFLICT DO NOTHING;
INSERT INTO rhnivellotacao (modelolotacao, nivellotacao, descricao) VALUES (1300, 1, 'Secretaria') ON CONFLICT DO NOTHING;
INSERT INTO rhlotacao (entidade, modelolotacao, nivellotacao, lotacao, descricao, ativo) VALUES
	(1, 1300, 1, '1300', 'Secretaria de Administração', 'S') ON CONFLICT DO NOTHING;
INSERT INTO rhlotacaoresponsavel (entidade, modelolotacao, nivellotacao, lotacao, matricula, iniciovalidade, fimvalidade) VALUES
	(1, 1300, 1, '1300', 1301, DATE '2020-01-01', NULL) ON CONFLICT DO NOTHING;

-- Comissão de avaliação vigente (tipo A) com Helena do RH.
INSERT INTO rhcomissao (entidade, comissao, descricao, tipo, iniciovigencia, fimvigencia) VALUES
	(1, 1300, 'Comissão de Avaliação de Desempenho', 'A', DATE '2026-01-01', DATE '2030-12-31') ON CONFLICT DO NOTHING;
INSERT INTO rhcomissaomembro (entidade, comissao, matricula) VALUES (1, 1300, 1304) ON CONFLICT DO NOTHING;

-- Modelo de avaliação: opções de resposta, grupos e perguntas.
INSERT INTO cgqsopcaoresposta (opcaoresposta, descricao, sigla, controlamultiplapontuacao) VALUES
	(1300, 'Conceitos do exemplo', 'CEX', 'N') ON CONFLICT DO NOTHING;
INSERT INTO cgqsopcaorespostaitem (opcaoresposta, opcaorespostaitem, sigla, descricao, pontos, exigedescricao) VALUES
	(1300, 1, 'OT', 'Ótimo', 4, 'N'),
	(1300, 2, 'BO', 'Bom', 3, 'N'),
	(1300, 3, 'RG', 'Regular', 2, 'N'),
	(1300, 4, 'IN', 'Insuficiente', 1, 'N')
ON CONFLICT DO NOTHING;
INSERT INTO cgqstipoquestionario (tipoquestionario, descricao, tipo) VALUES
	(2, 'Avaliação', 2), (4, 'Estágio Probatório', 4) ON CONFLICT DO NOTHING;
INSERT INTO cgqsgruporesposta (gruporesposta, descricao, tipogrupo, quantidadeniveis, peso) VALUES
	(1300, 'Respondido pelo superior', 1, 1, 1) ON CONFLICT DO NOTHING;
INSERT INTO cgqsquestionario (questionario, descricao, tipoquestionario, opcaoresposta, confirmacaoreuniao, exibeobservacaogeral,
		exibirperguntaportal, notificaenvolvidos, qtdmincaracteres) VALUES
	(1300, 'Avaliação de Desempenho 2026', 2, 1300, 'S', 'S', 'S', 'N', 0),
	(1301, 'Avaliação de Estágio Probatório', 4, 1300, 'N', 'N', 'S', 'N', 0)
ON CONFLICT DO NOTHING;
INSERT INTO cgqsquestgrupopergunta (questionario, grupopergunta, descricao, ordem) VALUES
	(1300, 1, 'Comprometimento', 1), (1300, 2, 'Relacionamento', 2),
	(1301, 1, 'Adaptação ao cargo', 1)
ON CONFLICT DO NOTHING;
INSERT INTO cgqsquestgrupoperguntapergunta (questionario, grupopergunta, pergunta, descricao, ordem, obrigatoria) VALUES
	(1300, 1, 1, 'Cumpre os prazos das tarefas.', 1, 'S'),
	(1300, 1, 2, 'Zela pelo patrimônio público.', 2, 'S'),
	(1300, 2, 1, 'Coopera com os colegas.', 1, 'S'),
	(1301, 1, 1, 'Assiduidade e pontualidade.', 1, 'S'),
	(1301, 1, 2, 'Disciplina e iniciativa.', 2, 'S')
ON CONFLICT DO NOTHING;
INSERT INTO cgqsquestgrupoperggruporesp (questionario, grupopergunta, gruporesposta, formacalculo, somentegerente) VALUES
	(1300, 1, 1300, 'M', 'N'), (1300, 2, 1300, 'M', 'N'), (1301, 1, 1300, 'M', 'N')
ON CONFLICT DO NOTHING;

-- Avaliações da rotina antiga (MF = mudança de lotação, EP = estágio probatório; MS vencida para a comissão).
INSERT INTO rhavaliacaodesempenhomov (idavaliacao, entidade, matricula, matriculasuperior, superiorimediato, chefiasuperior,
		questionario, tipo, situacao, tiporesponde, datamudanca, datacadastro, dataencerramento) VALUES
	(1301, 1, 101, 1301, 1302, 1303, 1300, 'MF', 'PR', 'AA', DATE '2026-11-01', DATE '2026-11-01', DATE '2027-06-30'),
	(1302, 1, 101, 1301, 1302, 1303, 1300, 'MF', 'RE', 'AA', DATE '2026-10-01', DATE '2026-10-01', DATE '2027-06-30'),
	(1303, 1, 101, 1301, 1302, 1303, 1300, 'MF', 'AS', 'AA', DATE '2026-09-01', DATE '2026-09-01', DATE '2027-06-30'),
	(1304, 1, 101, 1301, 1302, 1303, 1300, 'MF', 'RF', 'AA', DATE '2026-08-01', DATE '2026-08-01', DATE '2027-06-30'),
	(1305, 1, 1305, 1301, 1302, 1303, 1301, 'EP', 'RE', 'AA', DATE '2026-07-01', DATE '2026-07-01', DATE '2027-06-30'),
	(1306, 1, 1305, 1301, 1302, 1303, 1300, 'MS', 'PR', 'AA', DATE '2026-01-01', DATE '2026-01-01', DATE '2026-03-31')
ON CONFLICT DO NOTHING;
-- As respostas do gestor nas avaliações já enviadas.
INSERT INTO cgqsquestionarioresposta (entidade, matricula, avaliador, avaliacao, questionario, grupopergunta, pergunta, siglaopcao, finalizado)
	SELECT a.entidade, a.matricula, a.matriculasuperior, a.idavaliacao, p.questionario, p.grupopergunta, p.pergunta,
		(ARRAY['OT', 'BO', 'RG'])[1 + (p.grupopergunta + p.pergunta) % 3], 'S'
	FROM rhavaliacaodesempenhomov a JOIN cgqsquestgrupoperguntapergunta p ON p.questionario = a.questionario
	WHERE a.idavaliacao IN (1302, 1303, 1304, 1305)
ON CONFLICT DO NOTHING;

-- Avaliação de desempenho, nova rotina. Questionário 1302 com fluxo 1300: o gestor
-- Carlos (1301) responde (passo 1), a servidora 101 concorda ou discorda (passo 2), Helena do RH (1304) confere
-- (passo 3). A avaliação 1301 está pendente para o gestor; a 1302 está no passo do RH.
UPDATE rhparametroportalrh SET valor = 'Sim' WHERE entidade = 1
	AND parametro IN ('HABILITAR_NOVA_ROTINA_AVALIACAO', 'HABILITAR_ROTINA_ANTIGA_AVALIACAO');
INSERT INTO affluxoavaliacao (fluxoavaliacao, entidade, descricao, respostassimultaneas) VALUES
	(1300, 1, 'Gestor, servidor e RH', 'N') ON CONFLICT DO NOTHING;
INSERT INTO aftiposequenciafluxo (tiposequenciafluxo, descricao) VALUES
	(1, 'Auto avaliação'), (7, 'Responsável pela lotação'), (10, 'Responsável RH') ON CONFLICT DO NOTHING;
INSERT INTO affluxoavaliacaosequencia (fluxoavaliacaosequencia, entidade, fluxoavaliacao, sequencia, tiposequenciafluxo,
		concordacomrespostas, discordacomrespostas, alteraquestionariorespondido, anexararquivoseguirfluxo, avancarfluxo,
		conferequestionario, respondenovoquestionario) VALUES
	(1301, 1, 1300, 1, 7, 0, 0, 1, 'N', 'S', 0, 1),
	(1302, 1, 1300, 2, 1, 1, 1, 0, 'N', 'S', 0, 0),
	(1303, 1, 1300, 3, 10, 0, 0, 0, 'N', 'S', 1, 0)
ON CONFLICT DO NOTHING;
INSERT INTO cgqsquestionario (questionario, descricao, tipoquestionario, opcaoresposta, fluxoavaliacao, confirmacaoreuniao,
		exibeobservacaogeral, exibirperguntaportal, notificaenvolvidos, qtdmincaracteres) VALUES
	(1302, 'Avaliação de Desempenho (nova rotina) 2026', 2, 1300, 1300, 'S', 'N', 'S', 'S', 0)
ON CONFLICT DO NOTHING;
INSERT INTO cgqsquestgrupopergunta (questionario, grupopergunta, descricao, ordem) VALUES
	(1302, 1, 'Produtividade', 1), (1302, 2, 'Trabalho em equipe', 2) ON CONFLICT DO NOTHING;
-- Cada pergunta é uma opção do grupo (a opção de resposta que ela vale); a 1.1 e a 2.1 têm subopções.
INSERT INTO cgqsquestgrupoperguntapergunta (questionario, grupopergunta, pergunta, descricao, ordem, obrigatoria) VALUES
	(1302, 1, 1, 'Entrega acima do esperado', 1, 'S'),
	(1302, 1, 2, 'Entrega o esperado', 2, 'S'),
	(1302, 1, 3, 'Entrega abaixo do esperado', 3, 'S'),
	(1302, 2, 1, 'Colabora sempre', 1, 'S'),
	(1302, 2, 2, 'Colabora quando pedido', 2, 'S')
ON CONFLICT DO NOTHING;
UPDATE cgqsquestgrupoperguntapergunta SET opcaorespostaitem = pergunta WHERE questionario = 1302;
INSERT INTO cgqsquestgrupoperperresposta (questgrupoperperresposta, questionario, grupopergunta, pergunta, opcaorespostaitem, datacadastro) VALUES
	(1301, 1302, 1, 1, 1, DATE '2026-01-01'), (1302, 1302, 1, 1, 2, DATE '2026-01-01'),
	(1303, 1302, 2, 1, 1, DATE '2026-01-01'), (1304, 1302, 2, 1, 2, DATE '2026-01-01') ON CONFLICT DO NOTHING;
INSERT INTO rhavaliacaoinformacoes (idavaliacao, entidade, matricula, questionario, situacao, subsidiaria, datacadastro,
		datamudanca, dataencerramento, inicioperiodo, fimperiodo) VALUES
	(1301, 1, 101, 1302, 1, 'N', DATE '2026-11-01', DATE '2026-11-01', DATE '2027-06-30', DATE '2026-01-01', DATE '2026-12-31'),
	(1302, 1, 101, 1302, 10, 'N', DATE '2026-06-01', DATE '2026-06-01', DATE '2027-06-30', DATE '2025-07-01', DATE '2026-06-30')
ON CONFLICT DO NOTHING;
INSERT INTO rhavaliacaodesempenhofluxo (idavaliacaofluxo, idavaliacao, entidade, matricula, fluxo, sequenciafluxo, sequenciaresposta, tipo, acao, confreuniao) VALUES
	(1301, 1301, 1, 1301, 1300, 1, 1, 7, NULL, NULL),
	(1302, 1301, 1, 101, 1300, 2, 2, 1, NULL, NULL),
	(1303, 1301, 1, 1304, 1300, 3, 3, 10, NULL, NULL),
	(1304, 1302, 1, 1301, 1300, 1, 1, 7, 'SE', 'S'),
	(1305, 1302, 1, 101, 1300, 2, 2, 1, 'CD', 'S'),
	(1306, 1302, 1, 1304, 1300, 3, 3, 10, NULL, NULL)
ON CONFLICT DO NOTHING;
INSERT INTO cgqsrespostasavaliacao (idrespostaavaliacao, entidade, idavaliacaofluxo, questionario, grupopergunta, pergunta, opcaoresposta, inativo) VALUES
	(1301, 1, 1304, 1302, 1, 2, 2, 'N'), (1302, 1, 1304, 1302, 2, 1, 1, 'N') ON CONFLICT DO NOTHING;



-- Payslips and payroll control. The servant's address, class, post and lotação;
-- four folha types; two exercícios of payroll sheets (2025/12; 2026/07, 08 with a normal, a vacation,
-- a complementary and an empty sheet, 06 withheld; other blocks' sheets of 9-11/2026 have no release) with their accounting close; a second (former)
-- matrícula 801; payments for the intern; release control rows; two models of the annual ficha
-- financeira and the lotação model of the exercícios; the servant's bank account; the role of Controle de
-- Holerites for the HR user Ana of the administration block.
INSERT INTO pais (pais, descricao, sigla) VALUES (800, 'Brasil', 'BR') ON CONFLICT DO NOTHING;
INSERT INTO unidadefederacao (pais, unidadefederacao, descricao) VALUES (800, 'SP', 'São Paulo') ON CONFLICT DO NOTHING;
INSERT INTO cidade (cidade, descricao, pais, unidadefederacao) VALUES (800, 'Vila Exemplo', 800, 'SP') ON CONFLICT DO NOTHING;
INSERT INTO bairro (bairro, cidade, descricao) VALUES (800, 800, 'Centro') ON CONFLICT DO NOTHING;
INSERT INTO logradouro (logradouro, cidade, descricao, cep) VALUES (800, 800, 'Praça da Matriz', '01001000') ON CONFLICT DO NOTHING;
UPDATE entidade SET logradouro = 800, bairro = 800, cidade = 800 WHERE entidade = 1 AND logradouro IS NULL;

INSERT INTO parametroentidade (entidade, modulo, parametro, valor) VALUES
	(1, '01', 'REDUTORREMPROVNEGREL', 'N')
ON CONFLICT DO NOTHING;
UPDATE parametroentidade SET valor = 'S' WHERE entidade = 1 AND parametro = 'DISPARAEMAILLIBERACAOHOLERITEPORTALSERVIDOR';

INSERT INTO rhparametroportalrh (entidade, parametro, valor) VALUES
	(1, 'EXERCICIO_INICIO_HOLERITE', '2025'),
	(1, 'COMPETENCIA_INICIO_VALIDACAO_HOLERITE', '01/2025'),
	(1, 'UTILIZA_CONTROLE_HOLERITES', 'S'),
	(1, 'CONTROLE_HOLERITES_VERIFICAR_FECHAMENTO_CONTABIL_FICHA_FINANCEIRA', 'N'),
	-- 0: the portal fills the payslip itself (reports/relMasterHolerite); another value: the code of the unified report
	(1, 'RELATORIO_HOLERITE_PERSONALIZADO', '0'),
	(1, 'MODELO_EMISSAO_HOLERITE', '1'),
	(1, 'MOSTRA_MARGEM_CONSIGNACAO_NO_HOLERITE', 'N'),
	(1, 'MOSTRAR_BOTAO_SOMA_FOLHA_NORMAL_FERIAS', 'Sim'),
	(1, 'MOSTRA_BOTAO_FICHA_FINANCEIRA', 'Sim'),
	(1, 'PERMITE_EMISSAO_RECIBO_FERIAS', 'S')
ON CONFLICT DO NOTHING;

INSERT INTO rhdefinicaoclasse (definicao, descricao) VALUES (800, 'Efetivo') ON CONFLICT DO NOTHING;
INSERT INTO rhclasse (entidade, classe, descricao, definicao) VALUES (1, 800, 'Servidor Efetivo', 800) ON CONFLICT DO NOTHING;
INSERT INTO rhcargo (entidade, cargo, descricao, horassemanais) VALUES (1, 800, 'Analista Administrativo', 40) ON CONFLICT DO NOTHING;
INSERT INTO rhmodelolotacao (modelolotacao, descricao, mascara) VALUES (800, 'Estrutura administrativa', '99.99') ON CONFLICT DO NOTHING;
INSERT INTO rhnivellotacao (modelolotacao, nivellotacao, descricao) VALUES (800, 1, 'Secretaria'), (800, 2, 'Departamento')
ON CONFLICT DO NOTHING;
INSERT INTO rhlotacao (entidade, modelolotacao, nivellotacao, lotacao, descricao, ativo) VALUES
	(1, 800, 1, '08', 'Secretaria de Administração', 'S'),
	(1, 800, 2, '0801', 'Departamento de Pessoal', 'S')
ON CONFLICT DO NOTHING;
UPDATE rhfuncionario SET classe = 800, cargo = 800, modelolotacao = 800, nivellotacao = 2, lotacao = '0801', horassemanais = 40
WHERE entidade = 1 AND matricula = 101 AND classe IS NULL;
INSERT INTO rhfuncionario (entidade, matricula, pessoa, situacao, dataadmissao, datasituacao, classe, cargo, modelolotacao,
		nivellotacao, lotacao, horassemanais) VALUES
	(1, 801, 1001, 3, DATE '2010-03-01', DATE '2015-01-31', 800, 800, 800, 2, '0801', 20)
ON CONFLICT DO NOTHING;

INSERT INTO rhtipofolha (entidade, tipofolha, descricao, referencia, especie) VALUES
	(1, 801, 'Folha Normal', 1, 'P'),
	(1, 802, 'Férias', 2, 'F'),
	(1, 803, 'Folha Complementar', 3, 'C'),
	(1, 804, 'Adiantamento', 4, 'A')
ON CONFLICT DO NOTHING;
INSERT INTO rheventodefinicao (definicao, descricao) VALUES
	(1, 'Salário base'), (17, 'Previdência'), (20, 'IRRF')
ON CONFLICT DO NOTHING;
INSERT INTO rhevento (entidade, evento, descricao, tipo, definicao) VALUES
	(1, 801, 'Vencimento Base', 'P', 1),
	(1, 802, 'Gratificação de Função', 'P', NULL),
	(1, 803, 'Previdência Municipal', 'D', 17),
	(1, 804, 'Imposto de Renda', 'D', 20),
	(1, 805, 'Terço Constitucional de Férias', 'P', NULL),
	(1, 806, 'Diferença Salarial', 'P', NULL),
	(1, 807, 'Bolsa Estágio', 'P', NULL),
	(1, 808, 'Auxílio Transporte (desconto)', 'D', NULL)
ON CONFLICT DO NOTHING;

INSERT INTO rheventocalculo (entidade, classe, evento, sinonimo)
SELECT entidade, 800, evento, descricao FROM rhevento WHERE entidade = 1 AND evento BETWEEN 801 AND 808
ON CONFLICT DO NOTHING;
INSERT INTO rhexerciciomes (entidade, exercicio, mes, situacao) VALUES
	(1, 2025, 12, 'A'), (1, 2026, 6, 'A'), (1, 2026, 7, 'A'), (1, 2026, 8, 'A')
ON CONFLICT DO NOTHING;
INSERT INTO rhfechamentocontabil (entidade, anocompetencia, mescompetencia, fechamentocontabil, data) VALUES
	(1, 2025, 12, 800, DATE '2025-12-30'),
	(1, 2026, 6, 800, DATE '2026-06-30'),
	(1, 2026, 7, 800, DATE '2026-07-30'),
	(1, 2026, 8, 800, DATE '2026-08-28')
ON CONFLICT DO NOTHING;
INSERT INTO rhfichafinanceira (entidade, matricula, anocompetencia, mescompetencia, tipofolha, sequenciacalculo, evento,
		referencia, basecalculo, valor, situacao, fechamentocontabil, competencialancamento)
SELECT 1, l.matricula, l.ano, l.mes, l.tipofolha, l.seq, l.evento, l.referencia, l.valor, l.valor, 1, 800, make_date(l.ano, l.mes, 1)
FROM (VALUES
	(101, 2025, 12, 801, 1, 801, '30', 4200.00), (101, 2025, 12, 801, 1, 803, '11', 462.00), (101, 2025, 12, 801, 1, 804, '7.5', 180.50),
	(101, 2026, 7, 801, 1, 801, '30', 4500.00), (101, 2026, 7, 801, 1, 802, '1', 600.00),
	(101, 2026, 7, 801, 1, 803, '11', 561.00), (101, 2026, 7, 801, 1, 804, '15', 310.25),
	(101, 2026, 8, 801, 1, 801, '30', 4500.00), (101, 2026, 8, 801, 1, 802, '1', 600.00),
	(101, 2026, 8, 801, 1, 803, '11', 561.00), (101, 2026, 8, 801, 1, 804, '15', 310.25),
	(101, 2026, 8, 802, 1, 805, '33.33', 1500.00), (101, 2026, 8, 802, 1, 804, '7.5', 112.50),
	(101, 2026, 8, 803, 2, 806, '1', 350.00), (101, 2026, 8, 803, 2, 803, '11', 38.50),
	(101, 2026, 8, 804, 1, 801, '1', 0.00),
	(101, 2026, 6, 801, 1, 801, '30', 4500.00), (101, 2026, 6, 801, 1, 803, '11', 495.00),
	(801, 2026, 7, 801, 1, 801, '15', 1800.00), (801, 2026, 7, 801, 1, 803, '11', 198.00)
) AS l(matricula, ano, mes, tipofolha, seq, evento, referencia, valor)
ON CONFLICT DO NOTHING;
INSERT INTO rhestagiariopagamento (entidade, estagiario, anocompetencia, mescompetencia, tipofolha, evento, valor, situacao) VALUES
	(1, 201, 2026, 8, 801, 807, 1200.00, 'F'), (1, 201, 2026, 8, 801, 808, 60.00, 'F'),
	(1, 201, 2026, 7, 801, 807, 1200.00, 'F'), (1, 201, 2026, 7, 801, 808, 60.00, 'F')
ON CONFLICT DO NOTHING;
INSERT INTO rhcontroleholeriteportalrh (entidade, tipofolha, tiposervidor, anocompetencia, mescompetencia, liberado) VALUES
	(1, 801, 'FUNCIONARIO', 2025, 12, 'SIM'),
	(1, 801, 'FUNCIONARIO', 2026, 7, 'SIM'),
	(1, 801, 'FUNCIONARIO', 2026, 8, 'SIM'), (1, 802, 'FUNCIONARIO', 2026, 8, 'SIM'),
	(1, 803, 'FUNCIONARIO', 2026, 8, 'SIM'), (1, 804, 'FUNCIONARIO', 2026, 8, 'SIM'),
	(1, 801, 'FUNCIONARIO', 2026, 6, 'NAO'),
	(1, 801, 'ESTAGIARIO', 2026, 7, 'SIM'), (1, 801, 'ESTAGIARIO', 2026, 8, 'SIM')
ON CONFLICT DO NOTHING;
INSERT INTO relrelatorioagrupar (modulo, relatorio, sequencia, descricao) VALUES
	('01', 111, 1, 'Ficha financeira anual'), ('01', 111, 2, 'Ficha financeira resumida')
ON CONFLICT DO NOTHING;
INSERT INTO parametroentidadeexercicio (entidade, exercicio, modulo, parametro, valor)
SELECT 1, a, '01', 'MODELOLOTACAO', '800' FROM generate_series(2025, 2027) a
ON CONFLICT DO NOTHING;
INSERT INTO bancopessoa (pessoa, sequencia, banco, agencia, conta, tipoconta) VALUES (1001, 1, 1, '1234-5', '67890-1', 'CC')
ON CONFLICT DO NOTHING;
UPDATE pessoa SET sequenciabanco = 1 WHERE pessoa = 1001 AND sequenciabanco IS NULL;
-- the release control's role for the administration block's HR user Ana (ana.rh, CPF 70707070104, matrícula 701)
INSERT INTO modulo (modulo, descricao) VALUES ('42', 'Portal RH') ON CONFLICT DO NOTHING;
INSERT INTO seletor (modulo, seletor, descricao) VALUES ('42', 'ROLE_PORTALRH_CONTROLE_HOLETITES', 'Controle de holerites')
ON CONFLICT DO NOTHING;
INSERT INTO usuarioseletor (usuario, modulo, seletor, entidade) VALUES ('ana.rh', '42', 'ROLE_PORTALRH_CONTROLE_HOLETITES', 1)
ON CONFLICT DO NOTHING;

-- Ficha funcional: os modelos do relatório 107 (os do bloco da conta e administração) são oferecidos todos (TIPO_EMISSAO_FICHA_FUNCIONAL = 0).
INSERT INTO rhparametroportalrh (entidade, parametro, valor) VALUES (1, 'TIPO_EMISSAO_FICHA_FUNCIONAL', '0')
ON CONFLICT DO NOTHING;

-- Comprovante de rendimentos: o SQL do relatório 183 (DEC) do módulo 01, que soma por mês os proventos, a previdência
-- (definições 17, 53, 138 e 139) e o IRRF (20, 36 e 50) da ficha financeira do ano-calendário; exercícios de 2024 a
-- 2026. Ficha de 06 e 12/2024 da servidora (eventos e folha do bloco do portal da transparência), além das de 2025 do bloco dos holerites.
INSERT INTO relatorio (modulo, relatorio, tiporelatorio, sqlprincipal) VALUES ('01', 183, 'S',
	'SELECT X.PESSOA, X.CNPJ_CPF, X.VALOR, X.VALORPREVIDENCIA, X.VALORIMPOSTORETIDO, X.VALORDECIMOTERCEIRO FROM (
	SELECT P.PESSOA, P.CNPJ_CPF, FF.MESCOMPETENCIA,
		SUM(CASE WHEN E.TIPO = ''P'' THEN FF.VALOR ELSE 0 END) VALOR,
		SUM(CASE WHEN E.DEFINICAO IN (17, 53, 138, 139) THEN FF.VALOR ELSE 0 END) VALORPREVIDENCIA,
		SUM(CASE WHEN E.DEFINICAO IN (20, 36, 50) THEN FF.VALOR ELSE 0 END) VALORIMPOSTORETIDO,
		0 VALORDECIMOTERCEIRO
	FROM RHFICHAFINANCEIRA FF
	JOIN RHEVENTO E ON E.ENTIDADE = FF.ENTIDADE AND E.EVENTO = FF.EVENTO
	JOIN RHFUNCIONARIO F ON F.ENTIDADE = FF.ENTIDADE AND F.MATRICULA = FF.MATRICULA
	JOIN PESSOA P ON P.PESSOA = F.PESSOA
	WHERE FF.ENTIDADE = :entidade AND FF.ANOCOMPETENCIA = :calendario
	GROUP BY P.PESSOA, P.CNPJ_CPF, FF.MESCOMPETENCIA) X WHERE 1 = 1')
ON CONFLICT DO NOTHING;
INSERT INTO rhparametroportalrh (entidade, parametro, valor) VALUES
	(1, 'EXERCICIO_INICIO_COMPROVANTEREND', '2024'),
	(1, 'EXERCICIO_FINAL_EMISSAO_COMPROV_RENDIMENTO', '2026'),
	(1, 'EXERCICIO_INICIAL_DEC', '2020')
ON CONFLICT DO NOTHING;
-- o responsável pelas informações do comprovante (a servidora Rita, do controle orçamentário)
INSERT INTO parametroentidade (entidade, modulo, parametro, valor) VALUES (1, '01', 'RESPONSAVELDECL', '90390390380')
ON CONFLICT DO NOTHING;
INSERT INTO rhfichafinanceira (entidade, anocompetencia, mescompetencia, tipofolha, sequenciacalculo, matricula, evento, valor) VALUES
	(1, 2024, 6, 1701, 1, 101, 1701, 4800.00),
	(1, 2024, 6, 1701, 1, 101, 1704, 528.00),
	(1, 2024, 6, 1701, 1, 101, 1705, 310.00),
	(1, 2024, 12, 1701, 1, 101, 1701, 4800.00),
	(1, 2024, 12, 1701, 1, 101, 1704, 528.00),
	(1, 2024, 12, 1701, 1, 101, 1705, 310.00)
ON CONFLICT DO NOTHING;

-- Requisições. Lotações em dois níveis: 10 Secretaria de Administração, chefiada
-- pelo gestor Carlos (matrícula 1010, CPF 10101010133), e 1001 Departamento de Pessoal, onde ficam os
-- subordinados Beatriz (1012, CPF 30303030470) e Ana (1011, CPF 20202020266); o estagiário 201 fica na Secretaria.
-- Senha portal123.
-- Tipos de requisição da classe 1010: uma genérica com campos e fluxo de um passo (autodeferida), férias
-- (saldo do stand-in do DataSnap), atestado (anexo obrigatório), licenças paternidade e gala
-- (afastamentos por categoria), exoneração (rescisão), abono de ponto e auxílio-creche (benefício); tipos do
-- estagiário: recesso e lançamento. Duas requisições já estão no histórico de Beatriz; uma é dirigida ao gestor.
INSERT INTO rhmodelolotacao (modelolotacao, descricao) VALUES (1010, 'Estrutura administrativa') ON CONFLICT DO NOTHING;
INSERT INTO rhnivellotacao (modelolotacao, nivellotacao, descricao) VALUES (1010, 1, 'Secretaria'), (1010, 2, 'Departamento')
ON CONFLICT DO NOTHING;
INSERT INTO rhlotacao (entidade, modelolotacao, nivellotacao, lotacao, descricao, ativo, lotacaopai, nivellotacaopai) VALUES
	(1, 1010, 1, '10', 'Secretaria de Administração', 'S', NULL, NULL),
	(1, 1010, 2, '1001', 'Departamento de Pessoal', 'S', '10', 1)
ON CONFLICT DO NOTHING;
INSERT INTO rhcargo (entidade, cargo, descricao, diasdireito, feriasespecial) VALUES
	(1, 1010, 'Secretário de Administração', 30, 'N'), (1, 1011, 'Agente Administrativo', 30, 'N')
ON CONFLICT DO NOTHING;
INSERT INTO rhdefinicaoclasse (definicao, descricao, membro, cargocomissionado) VALUES (1010, 'Servidor efetivo', 'N', 'N')
ON CONFLICT DO NOTHING;
INSERT INTO rhclasse (entidade, classe, descricao, direitoferias, direitopremio, definicao) VALUES (1, 1010, 'Estatutário', 'S', 'S', 1010)
ON CONFLICT DO NOTHING;
INSERT INTO rhferias (entidade, classe, ferias, descricao, qtdmindiasperiodo, qtdmaxperiodo, qtdmaxdiaspecunia, pecunia)
VALUES (1, 1010, 1010, 'Férias dos estatutários', 10, 3, 10, 'N') ON CONFLICT DO NOTHING;
INSERT INTO pessoa (pessoa, nome, cnpj_cpf, rg) VALUES
	(1010, 'Carlos Gestor Souza', '10101010133', '34.567.890-1'),
	(1011, 'Ana Subordinada Lima', '20202020266', '45.678.901-2'),
	(1012, 'Beatriz Requerente Alves', '30303030470', '56.789.012-3')
ON CONFLICT DO NOTHING;
INSERT INTO rhpessoa (pessoa, datanascimento) VALUES (1010, DATE '1975-06-10'), (1011, DATE '1990-11-25'), (1012, DATE '1988-04-02')
ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionario (entidade, matricula, pessoa, situacao, dataadmissao, classe, cargo, modelolotacao, nivellotacao, lotacao) VALUES
	(1, 1010, 1010, 1, DATE '2010-03-01', 1010, 1010, 1010, 1, '10'),
	(1, 1011, 1011, 1, DATE '2019-08-01', 1010, 1011, 1010, 2, '1001'),
	(1, 1012, 1012, 1, DATE '2015-02-01', 1010, 1011, 1010, 2, '1001')
ON CONFLICT DO NOTHING;
UPDATE rhestagiario SET modelolotacao = 1010, nivellotacao = 1, lotacao = '10' WHERE entidade = 1 AND estagiario = 201 AND lotacao IS NULL;
INSERT INTO rhlotacaoresponsavel (entidade, modelolotacao, nivellotacao, lotacao, matricula, iniciovalidade) VALUES
	(1, 1010, 1, '10', 1010, DATE '2020-01-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionarioweb (idfuncionarioweb, entidade, matricula, senha, ativo, acesso, numerotentativa, datasenha, email, checkemail) VALUES
	(1010, 1, 1010, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'carlos.souza@vilaexemplo.local', 'S'),
	(1011, 1, 1011, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'ana.lima@vilaexemplo.local', 'S'),
	(1012, 1, 1012, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'beatriz.alves@vilaexemplo.local', 'S')
ON CONFLICT DO NOTHING;
INSERT INTO rhparametroportalrh (entidade, parametro, valor) VALUES
	(1, 'CARREGA_TIPOS_REQUISICAO_SEM_MOVIMENTACAO', 'Sim'),
	(1, 'POSSUI_CONVERSAO_FERIAS_BANCO', 'Não'),
	(1, 'ESCOLHER_RESPONSAVEL_REQUISICAO', 'Sim'),
	(1, 'QUANTIDADE_DIAS_ANTES_COMPLETAR_AQUISITIVO', '0')
ON CONFLICT DO NOTHING;
UPDATE rhparametroportalrh SET valor = 'Sim' WHERE entidade = 1 AND parametro = 'RESPONSAVEIS_HIERARQUICOS_CONTROLAM_LOTACOES';
INSERT INTO rhtipomovimentacao (tipomovimentacao, descricao) VALUES (56, 'Férias'), (7, 'Exoneração')
ON CONFLICT DO NOTHING;
INSERT INTO rhafastamento (entidade, afastamento, descricao, categoriaafastamento) VALUES
	(1, 1010, 'Licença paternidade', 'LPA'), (1, 1011, 'Licença gala', 'LNU')
ON CONFLICT DO NOTHING;
INSERT INTO rhtiporequisicaoportalrh (entidade, tiporequisicaoportalrh, descricao, tipomovimentacaofolha, informadata, validadatainicial,
		descricaopadrao, requisicaogenerica, somentecargodirecao, somenteresponsaveis, autodeferimento, notificaresponsavel,
		obrigatorioenviodocumento, diasminimo, diasmaximo, unicaporvez, informativo, datacadastro) VALUES
	(1, 1010, 'Declaração funcional', NULL, 'N', 'N', NULL, 'S', 'N', 'N', 'S', 'S', 'N', NULL, NULL, 'N',
		'Informe a finalidade da declaração.', DATE '2026-01-01'),
	(1, 1011, 'Férias', 56, 'A', 'S', 'Solicito férias de $[DIASGOZO] dias, de $[INICIOGOZO] a $[FIMGOZO]. Servidor: $[NOME], lotado em $[LOTACAO]; chefia: $[NOME_RESPONSAVELLOTACAO].',
		'N', 'N', 'N', 'N', 'S', 'N', 10, 30, 'N', NULL, DATE '2026-01-01'),
	(1, 1012, 'Atestado médico', NULL, 'A', 'N', NULL, 'N', 'N', 'N', 'N', 'N', 'S', NULL, NULL, 'N',
		'Anexe o atestado.', DATE '2026-01-01'),
	(1, 1013, 'Exoneração a pedido', 7, 'I', 'S', 'Solicito exoneração a partir de $[DATAINICIO].', 'N', 'N', 'N', 'N', 'N', 'N', NULL, NULL, 'S',
		NULL, DATE '2026-01-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhtiporequisicaoportalrh (entidade, tiporequisicaoportalrh, descricao, tipomovimentacaofolha, exoneracaosubordinado, informadata,
		validadatainicial, descricaopadrao, requisicaogenerica, somentecargodirecao, somenteresponsaveis, autodeferimento, notificaresponsavel,
		obrigatorioenviodocumento, unicaporvez, datacadastro) VALUES
	(1, 1018, 'Exoneração de subordinado', 7, 'S', 'I', 'S', 'Solicito a exoneração da matrícula $[MATRICULASUBORDINADO] a partir de $[DATAINICIO].',
		'N', 'N', 'N', 'N', 'N', 'N', 'N', DATE '2026-01-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhtiporequisicaoportalrh (entidade, tiporequisicaoportalrh, descricao, afastamento, informadata, validadatainicial, descricaopadrao,
		requisicaogenerica, somentecargodirecao, somenteresponsaveis, autodeferimento, notificaresponsavel, obrigatorioenviodocumento,
		diasminimo, diasmaximo, unicaporvez, datacadastro) VALUES
	(1, 1014, 'Licença paternidade', 1010, 'A', 'N', 'Solicito licença paternidade de $[INICIOGOZO] a $[FIMGOZO].', 'N', 'N', 'N', 'N', 'N', 'N',
		5, 5, 'N', DATE '2026-01-01'),
	(1, 1015, 'Licença gala', 1011, 'A', 'N', 'Solicito licença gala de $[INICIOGOZO] a $[FIMGOZO].', 'N', 'N', 'N', 'N', 'N', 'N',
		8, 8, 'N', DATE '2026-01-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhbeneficio (identificador, tipobeneficio) VALUES (1010, 2) ON CONFLICT DO NOTHING;
INSERT INTO rhdependente (entidade, matricula, dependente, nome, datanascimento, datacadastro, status) VALUES
	(1, 1012, 1, 'Lucas Alves', DATE '2023-05-10', DATE '2023-06-01', 'A'),
	(1, 1012, 2, 'Marina Alves', DATE '2021-09-03', DATE '2021-10-01', 'A')
ON CONFLICT DO NOTHING;
INSERT INTO rhtiporequisicaoportalrh (entidade, tiporequisicaoportalrh, descricao, tiporequisicao, beneficio, informadata, validadatainicial,
		requisicaogenerica, somentecargodirecao, somenteresponsaveis, autodeferimento, notificaresponsavel, obrigatorioenviodocumento,
		unicaporvez, datacadastro) VALUES
	(1, 1019, 'Auxílio-creche', 'B', 1010, 'N', 'N', 'N', 'N', 'N', 'N', 'N', 'N', 'N', DATE '2026-01-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhtiporequisicaoportalrh (entidade, tiporequisicaoportalrh, descricao, tiporequisicao, tipoponto, informadata, validadatainicial,
		requisicaogenerica, somentecargodirecao, somenteresponsaveis, autodeferimento, notificaresponsavel, obrigatorioenviodocumento,
		quantidademaximaminutos, unicaporvez, datacadastro) VALUES
	(1, 1017, 'Abono de ponto', 'P', 2, 'N', 'N', 'N', 'N', 'N', 'N', 'N', 'N', 480, 'N', DATE '2026-01-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhtiporequisicaoclasse (tiporequisicaoclasse, entidade, classe, tiporequisicaoportalrh) VALUES
	(1010, 1, 1010, 1010), (1011, 1, 1010, 1011), (1012, 1, 1010, 1012), (1013, 1, 1010, 1013), (1014, 1, 1010, 1014),
	(1015, 1, 1010, 1015), (1017, 1, 1010, 1017), (1018, 1, 1010, 1018), (1019, 1, 1010, 1019)
ON CONFLICT DO NOTHING;
INSERT INTO rhtiporequisicaoportalrhfluxo (tiporequisicaoportalrhfluxo, entidade, tiporequisicaoportalrh, ordem, tipofluxo, afirmacao, negacao) VALUES
	(1010, 1, 1010, 1, 7, 'Ciente e de acordo', 'Não autorizado pela chefia'),
	(1011, 1, 1017, 1, 1, 'Abono autorizado pela chefia', 'Abono negado pela chefia')
ON CONFLICT DO NOTHING;
INSERT INTO rhtiporeqcamposgenericos (id, entidade, tiporequisicaoportalrh, ordem, nomecampo, descricao, tipocampo, obrigatorio) VALUES
	(1010, 1, 1010, 1, 'FINALIDADE', 'Finalidade', 'S', 'S'),
	(1011, 1, 1010, 2, 'DESTINATARIO', 'Órgão destinatário', 'S', 'N')
ON CONFLICT DO NOTHING;
INSERT INTO rhrequisicaoportalrh (entidade, requisicaoportalrh, matricula, tiporequisicaoportalrh, datacadastro, datainicio, datafim, podeprocessar) VALUES
	(1, 1010, 1012, 1012, TIMESTAMP '2026-11-03 09:00', DATE '2026-11-03', DATE '2026-11-04', 'S'),
	(1, 1011, 1012, 1010, TIMESTAMP '2026-12-01 10:30', NULL, NULL, 'S')
ON CONFLICT DO NOTHING;
INSERT INTO rhrequisicaoportalrhtramite (entidade, requisicaoportalrh, sequencia, datacadastro, pessoa, situacao, descricao) VALUES
	(1, 1010, 1, TIMESTAMP '2026-11-03 09:00', 1012, 'E', 'Atestado de dois dias.'),
	(1, 1010, 2, TIMESTAMP '2026-11-04 14:00', 1010, 'A', 'Abonado.'),
	(1, 1010, 3, TIMESTAMP '2026-11-05 08:00', 1010, 'D', 'Requisição autorizada.'),
	(1, 1011, 1, TIMESTAMP '2026-12-01 10:30', 1012, 'E', 'Finalidade: instruir processo de progressão.')
ON CONFLICT DO NOTHING;
INSERT INTO rhtipomovimentacaoestagiario (tipomovimentacaoestagiario, descricao) VALUES (1, 'Recesso'), (1010, 'Lançamento') ON CONFLICT DO NOTHING;
INSERT INTO rhtiporeqestagportalrh (idtiporeqestag, entidade, descricao, tipomovimentacaoestagiario, informardata, validadatainicial,
		descricaopadrao, notificaresponsavel, obrigatorioenviodocumento, unicaporvez) VALUES
	(1010, 1, 'Recesso', 1, 'I', 'S', 'Solicito $[QUANTIDADEDIAS] dias de recesso, de $[INICIOGOZO] a $[FIMGOZO] (aquisitivo $[AQUISITIVOINICIAL] a $[AQUISITIVOFINAL]).',
		'N', 'N', 'N'),
	(1011, 1, 'Lançamento de frequência', 1010, 'A', 'N', NULL, 'N', 'N', 'N')
ON CONFLICT DO NOTHING;
-- Licença-prêmio (tipo de movimentação 16, configuração 1010 de rhlicencapremio: saldo do stand-in do DataSnap).
INSERT INTO rhtipomovimentacao (tipomovimentacao, descricao) VALUES (16, 'Licença-prêmio') ON CONFLICT DO NOTHING;
INSERT INTO rhlicencapremio (entidade, licenca, diasdedireito, qtdmindiasperiodo, qtdmaxperiodo, qtdmaxpecuniaperiodo) VALUES (1, 1010, 90, 30, 3, 30)
ON CONFLICT DO NOTHING;
INSERT INTO rhtiporequisicaoportalrh (entidade, tiporequisicaoportalrh, descricao, tipomovimentacaofolha, licencapremio, informadata, validadatainicial,
		descricaopadrao, requisicaogenerica, somentecargodirecao, somenteresponsaveis, autodeferimento, notificaresponsavel,
		obrigatorioenviodocumento, unicaporvez, datacadastro) VALUES
	(1, 1020, 'Licença-prêmio', 16, 1010, 'A', 'S', 'Solicito licença-prêmio de $[DIASGOZO] dias, de $[INICIOGOZO] a $[FIMGOZO].',
		'N', 'N', 'N', 'N', 'N', 'N', 'N', DATE '2026-01-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhtiporequisicaoclasse (tiporequisicaoclasse, entidade, classe, tiporequisicaoportalrh) VALUES (1020, 1, 1010, 1020) ON CONFLICT DO NOTHING;

-- Carreira e treinamento (entidade 1). A servidora (matrícula 101) fez a turma 101 (curso encerrado em
-- 03/2026, do stand-in do DataSnap: curso.turmas); as turmas 102 e 103 têm vagas.
INSERT INTO rhparametroportalrh (entidade, parametro, valor) VALUES
	(1, 'EMITE_CERTIFICADO_PARTICIPACAO', 'Sim'),
	(1, 'INSCRICAO_TREINAMENTO', 'Sim')
ON CONFLICT (entidade, parametro) DO UPDATE SET valor = EXCLUDED.valor;
INSERT INTO rhturmainscrito (entidade, matricula, turma) VALUES (1, 101, 101) ON CONFLICT DO NOTHING;
-- Encaminhamento de Vagas (parâmetro da entidade SOLICITA_VAGA): duas agências de emprego com uma vaga solicitada cada,
-- cargos, locais e postos de trabalho, e dois candidatos encaminhados.
UPDATE parametroentidade SET valor = 'S' WHERE entidade = 1 AND modulo = '01' AND parametro = 'SOLICITA_VAGA';
INSERT INTO pessoa (pessoa, nome, cnpj_cpf) VALUES
	(1501, 'Agência Municipal do Trabalho', '15015015000109'),
	(1502, 'Central de Empregos Vila Exemplo', '15025025000117'),
	(1503, 'Pedro Candidato Souza', '15015015003'),
	(1504, 'Paula Candidata Lima', '15025025001')
ON CONFLICT DO NOTHING;
INSERT INTO rhagenciaemprego (agenciaemprego, pessoa) VALUES (1501, 1501), (1502, 1502) ON CONFLICT DO NOTHING;
INSERT INTO rhcargo (entidade, cargo, descricao, situacao) VALUES
	(1, 1501, 'Auxiliar de Serviços Gerais', 'A'),
	(1, 1502, 'Recepcionista', 'A')
ON CONFLICT DO NOTHING;
INSERT INTO rhlocaldetrabalho (localdetrabalho, descricao) VALUES (1501, 'Sede da Prefeitura'), (1502, 'Centro Administrativo')
ON CONFLICT DO NOTHING;
INSERT INTO rhpostotrabalho (localdetrabalho, postotrabalho, descricao) VALUES
	(1501, 1501, 'Portaria principal'),
	(1502, 1502, 'Atendimento ao público')
ON CONFLICT DO NOTHING;
INSERT INTO grauinstrucao (idgrauinstrucao, descricao) VALUES (1, 'Ensino Fundamental') ON CONFLICT DO NOTHING;
INSERT INTO rhagenciaempregovaga (agenciaempregovaga, agenciaemprego, entidade, cargo, localdetrabalho, postotrabalho, grauinstrucao,
	quantidadevagas, quantidadevagaspcd, iniciovigencia, fimvigencia, situacao, observacao, datacadastro) VALUES
	(1501, 1501, 1, 1501, 1501, 1501, 1, 3, 1, DATE '2026-01-01', DATE '2026-06-30', 5, 'Vagas do primeiro semestre', TIMESTAMP '2025-12-10 10:00'),
	(1502, 1502, 1, 1502, 1502, 1502, 1, 2, 0, DATE '2026-10-01', DATE '2027-03-31', 3, NULL, TIMESTAMP '2026-09-20 09:30')
ON CONFLICT DO NOTHING;
INSERT INTO rhcandidato (candidato, pessoa) VALUES (1503, 1503), (1504, 1504) ON CONFLICT DO NOTHING;
INSERT INTO rhvagaencaminhamento (vagaencaminhamento, agenciaempregovaga, candidato, dataencaminhamento, dataagendamento,
	dataentrevista, situacao, observacao) VALUES
	(1501, 1501, 1503, DATE '2026-02-02', DATE '2026-02-05', DATE '2026-02-09', 1, 'Experiência em portaria'),
	(1502, 1502, 1504, DATE '2026-11-03', DATE '2026-11-10', NULL, 1, NULL)
ON CONFLICT DO NOTHING;

-- Processos seletivos de estagiários (página de login, sem login): dois processos em duas comarcas, um aberto
-- (nível superior, Direito) e um finalizado (nível médio), com os editais publicados e os seus arquivos.
INSERT INTO rhparametroportalrh (entidade, parametro, valor) VALUES (1, 'HABILITAR_EDITAL_ESTAGIARIO', 'Sim')
ON CONFLICT (entidade, parametro) DO UPDATE SET valor = EXCLUDED.valor;
INSERT INTO rhcomarca (codigocomarca, comarcaforo, entrancia) VALUES (1501, 'Comarca de Rio Claro do Exemplo', 1), (1502, 'Comarca de Vale Verde', 2)
ON CONFLICT DO NOTHING;
INSERT INTO rhcurso (curso, descricao) VALUES (1501, 'Direito'), (1502, 'Ensino Médio') ON CONFLICT DO NOTHING;
INSERT INTO rhprocessoseletivoestag (codigoprocesso, entidade, edital, protocolo, comarca, nivel, curso, vaga) VALUES
	(1501, 1, 15, 152026, 1501, 'SUPERIOR', 1501, 3),
	(1502, 1, 16, 162026, 1502, 'MEDIO', 1502, 2)
ON CONFLICT DO NOTHING;
INSERT INTO eloarquivo.arquivo (id, nome, datacriacao) VALUES
	(1501, 'edital-15-2026-abertura.txt', TIMESTAMP '2026-12-01 10:00'),
	(1502, 'edital-16-2026-abertura.txt', TIMESTAMP '2026-06-01 10:00'),
	(1503, 'edital-16-2026-resultado-final.txt', TIMESTAMP '2026-08-20 10:00')
ON CONFLICT DO NOTHING;
INSERT INTO eloarquivo.arquivo_content (id, arquivo) VALUES
	(1501, convert_to('Edital 15/2026 - abertura do processo seletivo de estagiários de Direito', 'UTF8')),
	(1502, convert_to('Edital 16/2026 - abertura do processo seletivo de estagiários de nível médio', 'UTF8')),
	(1503, convert_to('Edital 16/2026 - resultado final', 'UTF8'))
ON CONFLICT DO NOTHING;
INSERT INTO rhprocessoselestagedital (idedital, codigoprocesso, tipo, status, descricao, datapublicacao, inicioinscricao, fiminscricao, idarquivo) VALUES
	(1501, 1501, 'ABERTURA', 'DEFERIDO', 'Abertura das inscrições', DATE '2026-12-01', DATE '2026-12-01', DATE '2027-01-31', 1501),
	(1502, 1502, 'ABERTURA', 'DEFERIDO', 'Abertura das inscrições', DATE '2026-06-01', DATE '2026-06-01', DATE '2026-07-15', 1502),
	(1503, 1502, 'RESULTADOFIM', 'DEFERIDO', 'Resultado final', DATE '2026-08-20', DATE '2026-06-01', DATE '2026-07-15', 1503)
ON CONFLICT DO NOTHING;

-- Movimentação na Carreira › ficha de inscrição: o membro Rafael Membro Exemplo (CPF 15035035000, matrícula 1501,
-- senha portal123), hoje na 1ª Promotoria de Vale Verde; as suas movimentações na carreira (tipo 116): titular em
-- Rio Claro do Exemplo, designado na 2ª Promotoria de Vale Verde e titular na 1ª. Listas de endereço: Brasil, duas
-- UFs, cidades, bairros e logradouros com CEP.
INSERT INTO rhparametroportalrh (entidade, parametro, valor) VALUES (1, 'MOVIMENTACAO_CARREIRA', 'Sim')
ON CONFLICT (entidade, parametro) DO UPDATE SET valor = EXCLUDED.valor;
INSERT INTO pais (pais, codigoesocial, codigobacen, descricao, sigla) VALUES (1058, 105, '1058', 'Brasil', 'BR') ON CONFLICT DO NOTHING;
INSERT INTO unidadefederacao (pais, unidadefederacao, descricao) VALUES (1058, 'SP', 'São Paulo'), (1058, 'MG', 'Minas Gerais')
ON CONFLICT DO NOTHING;
INSERT INTO cidade (cidade, pais, unidadefederacao, descricao, codigoibge, codigonacional, ativa) VALUES
	(1501, 1058, 'SP', 'Rio Claro do Exemplo', 3599901, 1501, 'S'),
	(1502, 1058, 'SP', 'Vale Verde', 3599902, 1502, 'S'),
	(1503, 1058, 'MG', 'Serra do Exemplo', 3199903, 1503, 'S')
ON CONFLICT DO NOTHING;
INSERT INTO bairro (bairro, cidade, descricao) VALUES (1501, 1502, 'Centro'), (1502, 1502, 'Jardim das Flores') ON CONFLICT DO NOTHING;
INSERT INTO tipologradouro (tipologradouro, descricao) VALUES (1501, 'Rua'), (1502, 'Avenida') ON CONFLICT DO NOTHING;
INSERT INTO logradouro (logradouro, cidade, tipologradouro, descricao, cep) VALUES
	(1501, 1502, 1501, 'das Palmeiras', '15015000'),
	(1502, 1502, 1502, 'Brasil', '15015100')
ON CONFLICT DO NOTHING;
INSERT INTO rhmodelolotacao (modelolotacao, descricao) VALUES (1501, 'Promotorias de Justiça') ON CONFLICT DO NOTHING;
INSERT INTO rhnivellotacao (modelolotacao, nivellotacao, descricao) VALUES (1501, 1, 'Promotoria') ON CONFLICT DO NOTHING;
INSERT INTO rhlotacao (entidade, modelolotacao, nivellotacao, lotacao, descricao, descricaoreduzida, ativo, codigocomarca) VALUES
	(1, 1501, 1, '1501', 'Promotoria de Justiça de Rio Claro do Exemplo', 'PJ Rio Claro', 'S', 1501),
	(1, 1501, 1, '1502', '1ª Promotoria de Justiça de Vale Verde', '1ª PJ Vale Verde', 'S', 1502),
	(1, 1501, 1, '1503', '2ª Promotoria de Justiça de Vale Verde', '2ª PJ Vale Verde', 'S', 1502)
ON CONFLICT DO NOTHING;
INSERT INTO pessoa (pessoa, nome, cnpj_cpf) VALUES (1505, 'Rafael Membro Exemplo', '15035035000') ON CONFLICT DO NOTHING;
INSERT INTO rhpessoa (pessoa, datanascimento) VALUES (1505, DATE '1978-04-12') ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionario (entidade, matricula, pessoa, situacao, dataadmissao, modelolotacao, nivellotacao, lotacao) VALUES
	(1, 1501, 1505, 1, DATE '2010-02-01', 1501, 1, '1502')
ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionarioweb (idfuncionarioweb, entidade, matricula, senha, ativo, acesso, numerotentativa, datasenha, email, checkemail) VALUES
	(1501, 1, 1501, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'rafael.membro@portalrh.local', 'S')
ON CONFLICT DO NOTHING;
SELECT setval('s42rhfuncionarioweb', (SELECT max(idfuncionarioweb) FROM rhfuncionarioweb));
INSERT INTO rhtipomovimentacao (tipomovimentacao, descricao) VALUES (116, 'Movimentação na carreira') ON CONFLICT DO NOTHING;
INSERT INTO rhmovimentacaopessoal (entidade, matricula, movimentacao, tipomovimentacao, datamovimentacao) VALUES
	(1, 1501, 1501, 116, DATE '2010-02-01'),
	(1, 1501, 1502, 116, DATE '2014-01-01'),
	(1, 1501, 1503, 116, DATE '2015-07-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhmovimentacaooutros (entidade, matricula, movimentacao, movimentacaooutros, datainicio, datafim, tiponomeacao,
	modelolotacao, nivellotacao, lotacao) VALUES
	(1, 1501, 1501, 1, DATE '2010-02-01', DATE '2015-06-30', 'T', 1501, 1, '1501'),
	(1, 1501, 1502, 1, DATE '2014-01-01', DATE '2014-12-31', 'D', 1501, 1, '1503'),
	(1, 1501, 1503, 1, DATE '2015-07-01', NULL, 'T', 1501, 1, '1502')
ON CONFLICT DO NOTHING;

-- Pré-cadastro de estagiário (login: "Estágio: pré-cadastro"): os campos da tela PreCadastroEstagiario, obrigatórios
-- CPF, nome, nascimento, e-mail, CEP, grau de instrução e cidade; o endereço de Rafael dá o bairro do CEP 15015-000.
INSERT INTO rhparametrorecadastro (id, entidade, tela, campo, consulta, campoobrigatorio, textoexplicativo) VALUES
	(1550, 1, 'PreCadastroEstagiario', 'cpf', 'S', true, 'Somente números.'),
	(1551, 1, 'PreCadastroEstagiario', 'rg', 'S', false, NULL),
	(1552, 1, 'PreCadastroEstagiario', 'nome', 'S', true, NULL),
	(1553, 1, 'PreCadastroEstagiario', 'nomeSocial', 'S', false, NULL),
	(1554, 1, 'PreCadastroEstagiario', 'ufNascimento', 'S', false, NULL),
	(1555, 1, 'PreCadastroEstagiario', 'ufRG', 'S', false, NULL),
	(1556, 1, 'PreCadastroEstagiario', 'orgaoEmissorRG', 'S', false, NULL),
	(1557, 1, 'PreCadastroEstagiario', 'sexo', 'S', false, NULL),
	(1558, 1, 'PreCadastroEstagiario', 'nomePai', 'S', false, NULL),
	(1559, 1, 'PreCadastroEstagiario', 'nomeMae', 'S', false, NULL),
	(1560, 1, 'PreCadastroEstagiario', 'telefone', 'S', false, NULL),
	(1561, 1, 'PreCadastroEstagiario', 'celular', 'S', false, NULL),
	(1562, 1, 'PreCadastroEstagiario', 'telRecado', 'S', false, NULL),
	(1563, 1, 'PreCadastroEstagiario', 'email', 'S', true, NULL),
	(1564, 1, 'PreCadastroEstagiario', 'cep', 'S', true, 'Somente números.'),
	(1565, 1, 'PreCadastroEstagiario', 'ufResidencia', 'S', false, NULL),
	(1566, 1, 'PreCadastroEstagiario', 'numeroResidencia', 'S', false, NULL),
	(1567, 1, 'PreCadastroEstagiario', 'complementoResidencia', 'S', false, NULL),
	(1568, 1, 'PreCadastroEstagiario', 'paisNascimento', 'S', false, NULL),
	(1569, 1, 'PreCadastroEstagiario', 'cidadeNascimento', 'S', false, NULL),
	(1570, 1, 'PreCadastroEstagiario', 'estadoCivil', 'S', false, NULL),
	(1571, 1, 'PreCadastroEstagiario', 'grauInstrucao', 'S', true, NULL),
	(1572, 1, 'PreCadastroEstagiario', 'raca', 'S', false, NULL),
	(1573, 1, 'PreCadastroEstagiario', 'cidadeResidencia', 'S', true, NULL),
	(1574, 1, 'PreCadastroEstagiario', 'bairroResidencia', 'S', false, NULL),
	(1575, 1, 'PreCadastroEstagiario', 'logradouro', 'S', false, NULL),
	(1576, 1, 'PreCadastroEstagiario', 'dataNascimento', 'S', true, NULL),
	(1577, 1, 'PreCadastroEstagiario', 'dataEmissaoRG', 'S', false, NULL),
	(1578, 1, 'PreCadastroEstagiario', 'paisNacionalidade', 'S', false, NULL),
	(1579, 1, 'PreCadastroEstagiario', 'nomeinstituidorpensao', 'S', false, NULL),
	(1580, 1, 'PreCadastroEstagiario', 'cpfinstituidorpensao', 'S', false, NULL),
	(1581, 1, 'PreCadastroEstagiario', 'datanascimentopai', 'S', false, NULL),
	(1582, 1, 'PreCadastroEstagiario', 'datanascimentomae', 'S', false, NULL),
	(1583, 1, 'PreCadastroEstagiario', 'datalaudopericial', 'S', false, NULL)
ON CONFLICT DO NOTHING;
INSERT INTO enderecopessoa (pessoa, sequencia, tipoendereco, cidade, bairro, logradouro, cep, numero) VALUES
	(1505, 1, '1', 1502, 1501, 1501, 15015000, '150')
ON CONFLICT DO NOTHING;
UPDATE enderecopessoa SET complemento = 'Sala 15' WHERE pessoa = 1505 AND sequencia = 1 AND complemento IS NULL;
-- Movimentação na Carreira › editais (tipo 'M'): Rafael (1501) vê o 1501 (inscrições abertas, só para os membros da regra)
-- e o 1502 (homologação, para todos exceto a matrícula 101); o 1503, encerrado ("Somente vigentes" desmarcado), teve a sua
-- inscrição aprovada. Critérios por tipo (remoção, promoção) e critério (antiguidade, merecimento), editais com arquivo.
INSERT INTO rhconccriterioinsctipo (codigo, descricao) VALUES (1501, 'Remoção'), (1502, 'Promoção') ON CONFLICT DO NOTHING;
INSERT INTO rhconccriterioinsccriterio (codigo, descricao) VALUES (1501, 'Antiguidade'), (1502, 'Merecimento') ON CONFLICT DO NOTHING;
INSERT INTO rhcargo (entidade, cargo, descricao, situacao) VALUES (1, 1503, 'Promotor de Justiça', 'A') ON CONFLICT DO NOTHING;
INSERT INTO rhconcurso (entidade, exercicio, concurso, numero, descricao, descricaointerna, fase, tipo, dataabertura, regraexcecao) VALUES
	(1, 2026, 1501, '1501', 'Remoção de membros', 'Remoção para a Promotoria de Justiça de Rio Claro do Exemplo', 'IN', 'M', current_date - 5, 'R'),
	(1, 2026, 1502, '1502', 'Promoção de membros', 'Promoção para a 2ª Promotoria de Justiça de Vale Verde', 'HO', 'M', DATE '2026-10-01', 'E'),
	(1, 2026, 1503, '1503', 'Remoção de membros', 'Remoção para a 1ª Promotoria de Justiça de Vale Verde', 'RS', 'M', DATE '2026-03-01', 'E')
ON CONFLICT DO NOTHING;
INSERT INTO rhconcmembroregraexcecao (concmembroregraexcecao, entidade, exercicio, concurso, matricula) VALUES
	(1501, 1, 2026, 1501, 1501), (1502, 1, 2026, 1502, 101), (1503, 1, 2026, 1503, 101)
ON CONFLICT DO NOTHING;
INSERT INTO rhconcursodata (codigo, entidade, exercicio, concurso, tipo, datainicio, datafim) VALUES
	(1501, 1, 2026, 1501, 1, current_date - 5, current_date + 25),
	(1502, 1, 2026, 1502, 1, DATE '2026-10-01', DATE '2026-10-31'),
	(1503, 1, 2026, 1503, 1, DATE '2026-03-01', DATE '2026-03-31')
ON CONFLICT DO NOTHING;
INSERT INTO rhconcursocargo (entidade, exercicio, concurso, sequencia, cargo, vagas, local) VALUES
	(1, 2026, 1501, 1, 1503, 1, 'Rio Claro do Exemplo'), (1, 2026, 1502, 1, 1503, 1, 'Vale Verde'), (1, 2026, 1503, 1, 1503, 1, 'Vale Verde')
ON CONFLICT DO NOTHING;
INSERT INTO rhconcursocriterioinscricao (concursocriterioinscricao, entidade, exercicio, concurso, tipocriterio, criterio, descricao) VALUES
	(1501, 1, 2026, 1501, 1501, 1501, 'Remoção por antiguidade'),
	(1502, 1, 2026, 1501, 1501, 1502, 'Remoção por merecimento'),
	(1503, 1, 2026, 1502, 1502, 1502, 'Promoção por merecimento'),
	(1504, 1, 2026, 1503, 1501, 1501, 'Remoção por antiguidade')
ON CONFLICT DO NOTHING;
INSERT INTO rhconcursoedital (entidade, exercicio, concurso, sequencia, exercicioedital, numero, tipo, data, descricao, datapublicacao) VALUES
	(1, 2026, 1501, 1, 2026, '15', 'AB', current_date - 5, 'Edital de abertura da remoção', current_date - 5),
	(1, 2026, 1501, 2, 2026, '16', 'RA', current_date - 2, 'Retificação: prazo de inscrição', current_date - 2),
	(1, 2026, 1502, 1, 2026, '12', 'AB', DATE '2026-10-01', 'Edital de abertura da promoção', DATE '2026-10-01'),
	(1, 2026, 1503, 1, 2026, '5', 'AB', DATE '2026-03-01', 'Edital de abertura da remoção', DATE '2026-03-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhconcursoeditalarquivo (entidade, exercicio, concurso, sequencia, patharquivo, arquivo) VALUES
	(1, 2026, 1501, 1, 'edital-15-2026-remocao.txt', convert_to('Edital 15/2026: abertura da remoção para a Promotoria de Rio Claro do Exemplo.', 'UTF8')),
	(1, 2026, 1501, 2, 'edital-16-2026-retificacao.txt', convert_to('Edital 16/2026: retificação do prazo de inscrição da remoção.', 'UTF8')),
	(1, 2026, 1502, 1, 'edital-12-2026-promocao.txt', convert_to('Edital 12/2026: abertura da promoção para a 2ª Promotoria de Vale Verde.', 'UTF8')),
	(1, 2026, 1503, 1, 'edital-5-2026-remocao.txt', convert_to('Edital 5/2026: abertura da remoção para a 1ª Promotoria de Vale Verde.', 'UTF8'))
ON CONFLICT DO NOTHING;
INSERT INTO rhconcinternoinscrito (concinternoinscrito, entidade, exercicio, concurso, matricula, sequenciacargo, concursocriterioinscricao,
	codigosituacao, dataadmissao, datacadastro, dataalteracao) VALUES
	(1501, 1, 2026, 1503, 1501, 1, 1504, 2, DATE '2026-03-10', DATE '2026-03-10', DATE '2026-04-15')
ON CONFLICT DO NOTHING;
SELECT setval('s01id_rhconcinternoinscrito', greatest(1501, (SELECT max(concinternoinscrito) FROM rhconcinternoinscrito)));

-- Eleição especial (concursos internos, tipo 'E'), com os três itens de menu ligados.
--   Servidora 101 (Maria, senha portal123), Carreira e Treinamento › Eleição Especial - Editais: 2401/2026 (inscrições
--     abertas, dois editais; Inscrever-se, anexos e Confirmar inscrição), 2402/2026 (homologado, em votação) e 2403/2026
--     (inscrições abertas, ainda sem cargo: "Não foi possível localizar o cargo para o concurso 2403").
--   Eleição Especial - Votação: 2402/2026, votação aberta hoje (0h–23h59), dois votos por membro; a 101 é da comissão
--     e da regra de membros ('R'); inscritos Vera Candidata Exemplo (2401) e Otávio Candidato Exemplo (2402).
--   A lotação da 101 (0801) fica na comarca 2401: a inscrição guarda a comarca anterior do servidor.
UPDATE rhparametroportalrh SET valor = 'Sim' WHERE entidade = 1 AND parametro IN
	('MOSTRAR_MENU_ELEICAO_ESPECIAL', 'MOSTRAR_SUBMENU_ELEICAO_ESPECIAL_EDITAL', 'MOSTRAR_SUBMENU_ELEICAO_ESPECIAL_VOTACAO');
INSERT INTO rhcomarca (codigocomarca, comarcaforo, entrancia) VALUES (2401, 'Comarca de Vila Exemplo', 1) ON CONFLICT DO NOTHING;
UPDATE rhlotacao SET codigocomarca = 2401
WHERE entidade = 1 AND modelolotacao = 800 AND lotacao IN ('08', '0801') AND codigocomarca IS NULL;
INSERT INTO pessoa (pessoa, nome, cnpj_cpf, rg) VALUES
	(2401, 'Vera Candidata Exemplo', '24024024007', '24.024.024-1'),
	(2402, 'Otávio Candidato Exemplo', '24024024180', '24.024.024-2')
ON CONFLICT DO NOTHING;
INSERT INTO rhpessoa (pessoa, datanascimento) VALUES (2401, DATE '1980-01-24'), (2402, DATE '1978-02-24') ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionario (entidade, matricula, pessoa, situacao, dataadmissao, classe, cargo, modelolotacao, nivellotacao, lotacao) VALUES
	(1, 2401, 2401, 1, DATE '2008-03-01', 800, 800, 800, 2, '0801'),
	(1, 2402, 2402, 1, DATE '2009-05-04', 800, 800, 800, 1, '08')
ON CONFLICT DO NOTHING;
INSERT INTO rhcargo (entidade, cargo, descricao, situacao) VALUES
	(1, 2401, 'Ouvidor', 'A'), (1, 2402, 'Corregedor', 'A')
ON CONFLICT DO NOTHING;
INSERT INTO rhconcurso (entidade, exercicio, concurso, numero, descricao, descricaointerna, fase, tipo, regraexcecao, dataabertura) VALUES
	(1, 2026, 2401, '2401', 'Eleição especial para Ouvidor.', 'Eleição do Ouvidor 2027', 'IN', 'E', 'R', current_date - 5),
	(1, 2026, 2402, '2402', 'Eleição especial para Corregedor.', 'Eleição do Corregedor 2027', 'HO', 'E', 'R', current_date - 60),
	(1, 2026, 2403, '2403', 'Eleição especial para a Comissão de Ética.', 'Comissão de Ética 2027', 'AB', 'E', 'R', current_date - 5)
ON CONFLICT DO NOTHING;
INSERT INTO rhconcursodata (codigo, entidade, exercicio, concurso, tipo, datainicio, datafim, horainiciovotacao, horafimvotacao,
		quantidadevotospormembro) VALUES
	(2401, 1, 2026, 2401, 1, current_date - 5, current_date + 30, NULL, NULL, NULL),
	(2402, 1, 2026, 2402, 1, current_date - 60, current_date - 30, NULL, NULL, NULL),
	(2403, 1, 2026, 2402, 4, current_date - 1, current_date + 10, TIMESTAMP '1899-12-30 00:00', TIMESTAMP '1899-12-30 23:59', 2),
	(2404, 1, 2026, 2403, 1, current_date - 5, current_date + 30, NULL, NULL, NULL)
ON CONFLICT DO NOTHING;
INSERT INTO rhconcursocargo (entidade, exercicio, concurso, sequencia, cargo, vagas) VALUES
	(1, 2026, 2401, 1, 2401, 1), (1, 2026, 2402, 1, 2402, 1)
ON CONFLICT DO NOTHING;
INSERT INTO rhconcursoedital (entidade, exercicio, concurso, sequencia, exercicioedital, numero, tipo, data, descricao, datapublicacao) VALUES
	(1, 2026, 2401, 1, 2026, '24', 'AB', current_date - 5, 'Edital de abertura', current_date - 5),
	(1, 2026, 2401, 2, 2026, '25', 'RA', current_date - 2, 'Retificação do edital', current_date - 2),
	(1, 2026, 2402, 1, 2026, '20', 'AB', current_date - 60, 'Edital de abertura', current_date - 60),
	(1, 2026, 2402, 2, 2026, '22', 'HO', current_date - 20, 'Homologação das inscrições', current_date - 20),
	(1, 2026, 2403, 1, 2026, '26', 'AB', current_date - 5, 'Edital de abertura', current_date - 5)
ON CONFLICT DO NOTHING;
INSERT INTO rhconcursoeditalarquivo (entidade, exercicio, concurso, sequencia, patharquivo, arquivo) VALUES
	(1, 2026, 2401, 1, 'edital-2401-abertura.txt', convert_to('Edital 24/2026: abertura da eleição do Ouvidor.', 'UTF8')),
	(1, 2026, 2401, 2, 'edital-2401-retificacao.txt', convert_to('Edital 25/2026: retificação da eleição do Ouvidor.', 'UTF8')),
	(1, 2026, 2402, 1, 'edital-2402-abertura.txt', convert_to('Edital 20/2026: abertura da eleição do Corregedor.', 'UTF8')),
	(1, 2026, 2402, 2, 'edital-2402-homologacao.txt', convert_to('Edital 22/2026: inscrições homologadas de Vera e Otávio.', 'UTF8')),
	(1, 2026, 2403, 1, 'edital-2403-abertura.txt', convert_to('Edital 26/2026: abertura da eleição da Comissão de Ética.', 'UTF8'))
ON CONFLICT DO NOTHING;
INSERT INTO rhconcinternoinscrito (concinternoinscrito, entidade, exercicio, concurso, matricula, sequenciacargo, codigosituacao,
		dataadmissao, datacadastro, dataalteracao) VALUES
	(2401, 1, 2026, 2402, 2401, 1, 1, current_date - 50, current_date - 50, current_date - 50),
	(2402, 1, 2026, 2402, 2402, 1, 1, current_date - 45, current_date - 45, current_date - 45)
ON CONFLICT DO NOTHING;
INSERT INTO rhconcursocomissao (comissao, entidade, exercicio, concurso, pessoa) VALUES (2401, 1, 2026, 2402, 1001) ON CONFLICT DO NOTHING;
INSERT INTO rhconcmembroregraexcecao (concmembroregraexcecao, entidade, exercicio, concurso, matricula) VALUES
	(2401, 1, 2026, 2401, 101), (2402, 1, 2026, 2402, 101), (2403, 1, 2026, 2403, 101)
ON CONFLICT DO NOTHING;
-- As requisições do Ministério Público (entidade 900). Maria Souza (1001, LDAP maria.souza) passa a
-- Promotora de Justiça (classe 7, membro) na Procuradoria-Geral, chefiada pelo Procurador Paulo Chefe Exemplo
-- (1091, CPF 10090100930, LDAP paulo.chefe, senha Senha@123); Rui Substituto Exemplo (1092) é o outro membro.
-- Tipos da classe 7: férias e licença-prêmio repartidas pelos períodos escolhidos (saldos de férias do stand-in
-- do DataSnap; quinquênios de licença-prêmio de v_vidafuncional_premio), autodeferidas, e a escala de membros (fruição dos
-- plantões comprovados, com os membros substitutos; autodeferida: o stand-in processa a fruição).
INSERT INTO rhparametroportalrh (entidade, parametro, valor) VALUES
	(900, 'CARREGA_TIPOS_REQUISICAO_SEM_MOVIMENTACAO', 'Sim'),
	(900, 'QUANTIDADE_DIAS_ANTES_COMPLETAR_AQUISITIVO', '0')
ON CONFLICT DO NOTHING;
INSERT INTO rhclasse (entidade, classe, descricao, direitoferias, direitopremio, definicao) VALUES
	(900, 7, 'Promotor de Justiça', 'S', 'S', 18), (900, 8, 'Procurador de Justiça', 'S', 'S', 18)
ON CONFLICT DO NOTHING;
INSERT INTO rhcargo (entidade, cargo, descricao, diasdireito, feriasespecial) VALUES (900, 1090, 'Promotor de Justiça', 60, 'S')
ON CONFLICT DO NOTHING;
INSERT INTO rhmodelolotacao (modelolotacao, descricao) VALUES (1090, 'Estrutura do Ministério Público') ON CONFLICT DO NOTHING;
INSERT INTO rhnivellotacao (modelolotacao, nivellotacao, descricao) VALUES (1090, 1, 'Procuradoria') ON CONFLICT DO NOTHING;
INSERT INTO rhlotacao (entidade, modelolotacao, nivellotacao, lotacao, descricao, ativo) VALUES
	(900, 1090, 1, '1090', 'Procuradoria-Geral de Justiça', 'S')
ON CONFLICT DO NOTHING;
INSERT INTO pessoa (pessoa, nome, cnpj_cpf) VALUES
	(1091, 'Paulo Chefe Exemplo', '10090100930'), (1092, 'Rui Substituto Exemplo', '10090101901')
ON CONFLICT DO NOTHING;
INSERT INTO rhpessoa (pessoa, datanascimento) VALUES (1091, DATE '1970-02-14'), (1092, DATE '1984-07-30') ON CONFLICT DO NOTHING;
UPDATE rhfuncionario SET classe = 7, cargo = 1090, modelolotacao = 1090, nivellotacao = 1, lotacao = '1090'
	WHERE entidade = 900 AND matricula = 1001 AND classe IS NULL;
INSERT INTO rhfuncionario (entidade, matricula, pessoa, situacao, dataadmissao, classe, cargo, modelolotacao, nivellotacao, lotacao) VALUES
	(900, 1091, 1091, 1, DATE '2000-05-02', 8, 1090, 1090, 1, '1090'),
	(900, 1092, 1092, 1, DATE '2012-09-10', 7, 1090, 1090, 1, '1090')
ON CONFLICT DO NOTHING;
INSERT INTO rhlotacaoresponsavel (entidade, modelolotacao, nivellotacao, lotacao, matricula, iniciovalidade) VALUES
	(900, 1090, 1, '1090', 1091, DATE '2020-01-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionarioweb (idfuncionarioweb, entidade, matricula, senha, ativo, acesso, numerotentativa, datasenha, email, checkemail) VALUES
	(1091, 900, 1091, upper(md5(upper('Senha@123'))), 'S', 0, 0, current_date, 'paulo.chefe@portalrh.local', 'S')
ON CONFLICT DO NOTHING;
SELECT setval('s42rhfuncionarioweb', greatest((SELECT max(idfuncionarioweb) FROM rhfuncionarioweb), nextval('s42rhfuncionarioweb')));
-- Licença-prêmio: dois quinquênios com saldo (o segundo com 30 dias gozados) e os seus períodos assegurados.
INSERT INTO v_vidafuncional_premio (movimentacaoassegura, movimentacao, entidade, matricula, aquisitivoinicial, aquisitivofinal,
		quinquenio, direito, saldo, diasgozo, descricao) VALUES
	(1090, 1090, 900, 1001, DATE '2010-03-01', DATE '2015-02-28', 1, 90, 90, 0, 'Licença-prêmio assegurada'),
	(1091, 1091, 900, 1001, DATE '2015-03-01', DATE '2020-02-29', 2, 90, 60, 30, 'Licença-prêmio parcialmente gozada')
ON CONFLICT DO NOTHING;
INSERT INTO rhprogramacaopremio (entidade, matricula, movimentacao, movimentacaoassegura, aquisitivoinicial, aquisitivofinal, diasdedireito, tipolicenca) VALUES
	(900, 1001, 1090, 1090, DATE '2010-03-01', DATE '2015-02-28', 90, 'A'),
	(900, 1001, 1091, 1091, DATE '2015-03-01', DATE '2020-02-29', 90, 'A')
ON CONFLICT DO NOTHING;
-- Plantões de Maria no trimestre passado, comprovados: 3 dias de fruição no de fim de semana, 2 no de feriado.
INSERT INTO rhtipoescala (tipoescala, entidade, descricao, plantao, permitecomprovacao, consideraprimeirodiasaldo, realizacompsaldorealizado, iniciovalidade) VALUES
	(1090, 900, 'Plantão de fim de semana', 'P', 'S', 'S', 'S', DATE '2020-01-01'),
	(1091, 900, 'Plantão de feriado', 'P', 'S', 'S', 'S', DATE '2020-01-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhescalamembro (escalamembro, entidade, matricula, tipoescala, situacao, datainicio, datafim, datacadastro, dataalteracao)
	SELECT 1090, 900, 1001, 1090, 2, t + 5, t + 7, t, t FROM (SELECT (date_trunc('quarter', current_date) - interval '3 months')::date t) q
	UNION ALL SELECT 1091, 900, 1001, 1091, 2, t + 20, t + 21, t, t FROM (SELECT (date_trunc('quarter', current_date) - interval '3 months')::date t) q
ON CONFLICT DO NOTHING;
INSERT INTO rhescalamembroextrato (entidade, matricula, escalamembro, tipoescala, tiposaldo, tipooperacao, qtdedias, datainicio, datafim, exercicio)
	SELECT 900, 1001, em.escalamembro, em.tipoescala, 3, 'C', em.datafim::date - em.datainicio::date + 1, em.datainicio, em.datafim, extract(year FROM em.datainicio)
	FROM rhescalamembro em WHERE em.escalamembro IN (1090, 1091)
		AND NOT EXISTS (SELECT 1 FROM rhescalamembroextrato e WHERE e.escalamembro = em.escalamembro);
SELECT setval('s01rhescalamembro', greatest((SELECT max(escalamembro) FROM rhescalamembro), nextval('s01rhescalamembro')));
INSERT INTO rhtiporequisicaoportalrh (entidade, tiporequisicaoportalrh, descricao, tipomovimentacaofolha, tiporequisicao, informadata, validadatainicial,
		descricaopadrao, requisicaogenerica, somentecargodirecao, somenteresponsaveis, autodeferimento, notificaresponsavel,
		obrigatorioenviodocumento, unicaporvez, datacadastro) VALUES
	(900, 1090, 'Férias', 56, NULL, 'A', 'S', 'Solicito férias do aquisitivo $[AQUISITIVOINICIAL] a $[AQUISITIVOFINAL]. Membro: $[NOME].',
		'N', 'N', 'N', 'S', 'N', 'N', 'N', DATE '2026-01-01'),
	(900, 1091, 'Licença-prêmio', 16, NULL, 'A', 'S', 'Solicito licença-prêmio de $[INICIOGOZO] a $[FIMGOZO] (aquisitivo $[AQUISITIVOINICIAL] a $[AQUISITIVOFINAL]).',
		'N', 'N', 'N', 'S', 'N', 'N', 'N', DATE '2026-01-01'),
	(900, 1092, 'Fruição de plantão (escala de membros)', NULL, 'C', 'A', 'S', NULL, 'N', 'N', 'N', 'S', 'N', 'N', 'N', DATE '2026-01-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhtiporequisicaoclasse (tiporequisicaoclasse, entidade, classe, tiporequisicaoportalrh) VALUES
	(1090, 900, 7, 1090), (1091, 900, 7, 1091), (1092, 900, 7, 1092)
ON CONFLICT DO NOTHING;
INSERT INTO rhtiporequisicaoportalrhfluxo (tiporequisicaoportalrhfluxo, entidade, tiporequisicaoportalrh, ordem, tipofluxo, afirmacao, negacao) VALUES
	(1090, 900, 1090, 1, 7, 'Férias autorizadas', 'Férias não autorizadas'),
	(1091, 900, 1091, 1, 7, 'Licença autorizada', 'Licença não autorizada'),
	(1092, 900, 1092, 1, 7, 'Fruição autorizada', 'Fruição não autorizada')
ON CONFLICT DO NOTHING;

-- The lotação filter of the evaluation screens (lotações of MODELOLOTACAO 800). Paulo (1305) works in
-- 08 - Secretaria de Administração, the servant 101 in 0801; Carlos (1301) also has Paulo's new-routine evaluation
-- 2801 pending, so filtering by a lotação leaves one of the two.
UPDATE rhfuncionario SET modelolotacao = 800, nivellotacao = 1, lotacao = '08' WHERE entidade = 1 AND matricula = 1305 AND lotacao IS NULL;
INSERT INTO rhavaliacaoinformacoes (idavaliacao, entidade, matricula, questionario, situacao, subsidiaria, datacadastro,
		datamudanca, dataencerramento, inicioperiodo, fimperiodo) VALUES
	(2801, 1, 1305, 1302, 1, 'N', DATE '2026-11-01', DATE '2026-11-01', DATE '2027-06-30', DATE '2026-01-01', DATE '2026-12-31')
ON CONFLICT DO NOTHING;
INSERT INTO rhavaliacaodesempenhofluxo (idavaliacaofluxo, idavaliacao, entidade, matricula, fluxo, sequenciafluxo, sequenciaresposta, tipo, acao, confreuniao) VALUES
	(2801, 2801, 1, 1301, 1300, 1, 1, 7, NULL, NULL),
	(2802, 2801, 1, 1305, 1300, 2, 2, 1, NULL, NULL),
	(2803, 2801, 1, 1304, 1300, 3, 3, 10, NULL, NULL)
ON CONFLICT DO NOTHING;
-- A entidade 900 recebe também os parâmetros que os blocos depois da sua cópia (acima) deram à entidade 1, como
-- ESCOLHER_RESPONSAVEL_REQUISICAO: já na primeira carga, não só na segunda. Os que já tem ficam como estão.
INSERT INTO parametroentidade (entidade, modulo, parametro, valor) SELECT 900, modulo, parametro, valor FROM parametroentidade WHERE entidade = 1
ON CONFLICT DO NOTHING;
INSERT INTO rhparametroportalrh (entidade, parametro, valor) SELECT 900, parametro, valor FROM rhparametroportalrh WHERE entidade = 1
ON CONFLICT DO NOTHING;
COMMIT;
