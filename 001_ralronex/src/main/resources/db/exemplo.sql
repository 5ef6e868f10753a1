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

-- Issue 16: documentação pendente, processo administrativo, anexo de documentos e recadastramento.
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

COMMIT;
