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

-- Issue 10: requisições (J29-J33). Lotações em dois níveis: 10 Secretaria de Administração, chefiada
-- pelo gestor Carlos (matrícula 1010, CPF 10101010133), e 1001 Departamento de Pessoal, onde ficam os
-- subordinados Maria (101) e Ana (1011, CPF 20202020266); o estagiário 201 fica na Secretaria. Senha portal123.
-- Tipos de requisição da classe 1010: uma genérica com campos e fluxo de um passo (autodeferida), férias
-- (saldo do stand-in do DataSnap), licença-prêmio, licença paternidade, auxílio-creche e ponto; tipos do
-- estagiário: recesso e lançamento. Duas requisições já estão no histórico de Maria; uma é dirigida ao gestor.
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
	(1011, 'Ana Subordinada Lima', '20202020266', '45.678.901-2')
ON CONFLICT DO NOTHING;
INSERT INTO rhpessoa (pessoa, datanascimento) VALUES (1010, DATE '1975-06-10'), (1011, DATE '1990-11-25') ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionario (entidade, matricula, pessoa, situacao, dataadmissao, classe, cargo, modelolotacao, nivellotacao, lotacao) VALUES
	(1, 1010, 1010, 1, DATE '2010-03-01', 1010, 1010, 1010, 1, '10'),
	(1, 1011, 1011, 1, DATE '2019-08-01', 1010, 1011, 1010, 2, '1001')
ON CONFLICT DO NOTHING;
UPDATE rhfuncionario SET classe = 1010, cargo = 1011, modelolotacao = 1010, nivellotacao = 2, lotacao = '1001'
WHERE entidade = 1 AND matricula = 101 AND lotacao IS NULL;
UPDATE rhestagiario SET modelolotacao = 1010, nivellotacao = 1, lotacao = '10' WHERE entidade = 1 AND estagiario = 201 AND lotacao IS NULL;
INSERT INTO rhlotacaoresponsavel (entidade, modelolotacao, nivellotacao, lotacao, matricula, iniciovalidade) VALUES
	(1, 1010, 1, '10', 1010, DATE '2020-01-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionarioweb (idfuncionarioweb, entidade, matricula, senha, ativo, acesso, numerotentativa, datasenha, email, checkemail) VALUES
	(1010, 1, 1010, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'carlos.souza@vilaexemplo.local', 'S'),
	(1011, 1, 1011, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'ana.lima@vilaexemplo.local', 'S')
ON CONFLICT DO NOTHING;
INSERT INTO rhparametroportalrh (entidade, parametro, valor) VALUES
	(1, 'CARREGA_TIPOS_REQUISICAO_SEM_MOVIMENTACAO', 'Sim'),
	(1, 'POSSUI_CONVERSAO_FERIAS_BANCO', 'Não'),
	(1, 'ESCOLHER_RESPONSAVEL_REQUISICAO', 'Não'),
	(1, 'QUANTIDADE_DIAS_ANTES_COMPLETAR_AQUISITIVO', '0')
ON CONFLICT DO NOTHING;
UPDATE rhparametroportalrh SET valor = 'Sim' WHERE entidade = 1 AND parametro = 'RESPONSAVEIS_HIERARQUICOS_CONTROLAM_LOTACOES';
INSERT INTO rhtipomovimentacao (tipomovimentacao, descricao) VALUES (56, 'Férias'), (16, 'Licença-prêmio') ON CONFLICT DO NOTHING;
INSERT INTO rhtiporequisicaoportalrh (entidade, tiporequisicaoportalrh, descricao, tipomovimentacaofolha, informadata, validadatainicial,
		descricaopadrao, requisicaogenerica, somentecargodirecao, somenteresponsaveis, autodeferimento, notificaresponsavel,
		obrigatorioenviodocumento, diasminimo, diasmaximo, unicaporvez, informativo, datacadastro) VALUES
	(1, 1010, 'Declaração funcional', NULL, 'N', 'N', NULL, 'S', 'N', 'N', 'S', 'S', 'N', NULL, NULL, 'N',
		'Informe a finalidade da declaração.', DATE '2026-01-01'),
	(1, 1011, 'Férias', 56, 'A', 'S', 'Solicito férias de $[DIASGOZO] dias, de $[INICIOGOZO] a $[FIMGOZO]. Servidor: $[NOME], lotado em $[LOTACAO]; chefia: $[NOME_RESPONSAVELLOTACAO].',
		'N', 'N', 'N', 'N', 'S', 'N', 10, 30, 'N', NULL, DATE '2026-01-01'),
	(1, 1012, 'Atestado médico', NULL, 'A', 'N', NULL, 'N', 'N', 'N', 'N', 'N', 'S', NULL, NULL, 'N',
		'Anexe o atestado.', DATE '2026-01-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhtiporequisicaoclasse (tiporequisicaoclasse, entidade, classe, tiporequisicaoportalrh) VALUES
	(1010, 1, 1010, 1010), (1011, 1, 1010, 1011), (1012, 1, 1010, 1012)
ON CONFLICT DO NOTHING;
INSERT INTO rhtiporequisicaoportalrhfluxo (tiporequisicaoportalrhfluxo, entidade, tiporequisicaoportalrh, ordem, tipofluxo, afirmacao, negacao) VALUES
	(1010, 1, 1010, 1, 7, 'Ciente e de acordo', 'Não autorizado pela chefia')
ON CONFLICT DO NOTHING;
INSERT INTO rhtiporeqcamposgenericos (id, entidade, tiporequisicaoportalrh, ordem, nomecampo, descricao, tipocampo, obrigatorio) VALUES
	(1010, 1, 1010, 1, 'FINALIDADE', 'Finalidade', 'S', 'S'),
	(1011, 1, 1010, 2, 'DESTINATARIO', 'Órgão destinatário', 'S', 'N')
ON CONFLICT DO NOTHING;
INSERT INTO rhrequisicaoportalrh (entidade, requisicaoportalrh, matricula, tiporequisicaoportalrh, datacadastro, datainicio, datafim, podeprocessar) VALUES
	(1, 1010, 101, 1012, TIMESTAMP '2026-11-03 09:00', DATE '2026-11-03', DATE '2026-11-04', 'S'),
	(1, 1011, 101, 1010, TIMESTAMP '2026-12-01 10:30', NULL, NULL, 'S')
ON CONFLICT DO NOTHING;
INSERT INTO rhrequisicaoportalrhtramite (entidade, requisicaoportalrh, sequencia, datacadastro, pessoa, situacao, descricao) VALUES
	(1, 1010, 1, TIMESTAMP '2026-11-03 09:00', 1001, 'E', 'Atestado de dois dias.'),
	(1, 1010, 2, TIMESTAMP '2026-11-04 14:00', 1010, 'A', 'Abonado.'),
	(1, 1010, 3, TIMESTAMP '2026-11-05 08:00', 1010, 'D', 'Requisição autorizada.'),
	(1, 1011, 1, TIMESTAMP '2026-12-01 10:30', 1001, 'E', 'Finalidade: instruir processo de progressão.')
ON CONFLICT DO NOTHING;
INSERT INTO rhtipomovimentacaoestagiario (tipomovimentacaoestagiario, descricao) VALUES (1, 'Recesso'), (1010, 'Lançamento') ON CONFLICT DO NOTHING;
INSERT INTO rhtiporeqestagportalrh (idtiporeqestag, entidade, descricao, tipomovimentacaoestagiario, informardata, validadatainicial,
		descricaopadrao, notificaresponsavel, obrigatorioenviodocumento, unicaporvez) VALUES
	(1010, 1, 'Recesso', 1, 'I', 'S', 'Solicito $[QUANTIDADEDIAS] dias de recesso, de $[INICIOGOZO] a $[FIMGOZO] (aquisitivo $[AQUISITIVOINICIAL] a $[AQUISITIVOFINAL]).',
		'N', 'N', 'N'),
	(1011, 1, 'Lançamento de frequência', 1010, 'A', 'N', NULL, 'N', 'N', 'N')
ON CONFLICT DO NOTHING;

COMMIT;
