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

-- Issue 13: avaliação de desempenho, rotina antiga (J46, J47).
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
	(1, '01', 'LIBERARDIASFINALIZACAO', '0')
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

-- Issue 13: avaliação de desempenho, nova rotina (J48, J49, J50). Questionário 1302 com fluxo 1300: o gestor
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
-- Cada pergunta é uma opção do grupo (a opção de resposta que ela vale); a 1.1 tem subopções.
INSERT INTO cgqsquestgrupoperguntapergunta (questionario, grupopergunta, pergunta, descricao, ordem, obrigatoria) VALUES
	(1302, 1, 1, 'Entrega acima do esperado', 1, 'S'),
	(1302, 1, 2, 'Entrega o esperado', 2, 'S'),
	(1302, 1, 3, 'Entrega abaixo do esperado', 3, 'S'),
	(1302, 2, 1, 'Colabora sempre', 1, 'S'),
	(1302, 2, 2, 'Colabora quando pedido', 2, 'S')
ON CONFLICT DO NOTHING;
UPDATE cgqsquestgrupoperguntapergunta SET opcaorespostaitem = pergunta WHERE questionario = 1302;
INSERT INTO cgqsquestgrupoperperresposta (questgrupoperperresposta, questionario, grupopergunta, pergunta, opcaorespostaitem, datacadastro) VALUES
	(1301, 1302, 1, 1, 1, DATE '2026-01-01'), (1302, 1302, 1, 1, 2, DATE '2026-01-01') ON CONFLICT DO NOTHING;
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

COMMIT;
